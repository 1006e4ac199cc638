/*
 * Wraps an inflated layout holding a SeekBar, a hint, a value text and two buttons. The
 * constructor reads the attributes, sizes the bar in steps and wires up the bar and the buttons.
 * Every progress change, whether from a drag, a button or setValue, passes through
 * onProgressChanged, which refreshes the text and tells the listener.
 */
package com.github.jing332.tts_server_android.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.github.jing332.tts_server_android.R;

import java.math.BigDecimal;

import app.binding.SeekbarBinding;
import app.ui.dialog.SeekbarClickListener;

/**
 * A labelled seekbar with -/+ buttons. Its range comes from android:min, android:max and
 * android:stepSize, its label from android:hint; the value is min + progress * step, an Integer for
 * whole steps and a Float otherwise, shown through the ValueFormatter.
 */
public class Seekbar extends FrameLayout {
    /** Turns the progress and the value into the text shown beside the label. */
    public interface ValueFormatter {
        /**
         * progress is the bar's step count from 0, and value is what getValue returns for that
         * progress.
         */
        String format(int progress, Object value);
    }

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.stepSize, android.R.attr.hint,
            android.R.attr.min};

    /** Hears each value the bar moves to. */
    public interface OnValueChangedListener {
        void onValueChanged(Object value);
    }

    public final SeekbarBinding binding;
    public final float min;
    public final float step;
    /**
     * The field initializer runs before the constructor body, so the updateValueText call there
     * already has a formatter.
     */
    private ValueFormatter valueFormatter = Seekbar::formatValue;
    /**
     * This is null until it is set, so moves made before then are not reported.
     */
    private OnValueChangedListener onValueChangedListener;

    public Seekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SeekbarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        float max = a.getFloat(0, 100F);
        this.step = a.getFloat(1, 1F);
        this.binding.tvHint.setText(a.getText(2));
        this.min = a.getFloat(3, 0F);
        a.recycle();
        // The bar counts steps from 0. For example, min 0.5, max 3 and step 0.1 give (3 - 0.5) /
        // 0.1 = 25, and Math.round absorbs any float error.
        this.binding.seekBar.setMax(Math.round((max - this.min) / this.step));
        // The listener is attached after setMax, so sizing the bar reports nothing.
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateValueText();
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(getValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        View.OnClickListener click = new SeekbarClickListener(this);
        this.binding.btnAdd.setOnClickListener(click);
        this.binding.btnRemove.setOnClickListener(click);
        // Shows the value for progress 0, the minimum, before anything is set.
        updateValueText();
    }

    /** The default formatter: the value as it prints. */
    public static String formatValue(int progress, Object value) {
        return value.toString();
    }

    /** The + button moves one step up, any other child one step down; the bar keeps its range. */
    public static void handleClick(Seekbar seekbar, View view) {
        SeekBar bar = seekbar.binding.seekBar;
        // setProgress clamps to 0..max and calls back only on a change, so pressing + at the top
        // does nothing.
        bar.setProgress(bar.getProgress() + (view.getId() == R.id.add ? 1 : -1));
    }

    public Object getValue() {
        int progress = this.binding.seekBar.getProgress();
        // Whole steps from a whole minimum give an Integer; decimals are kept exact as written.
        if (this.step % 1 == 0 && this.min % 1 == 0) {
            // Math.round of a float gives an int, which is boxed as an Integer. For example, min
            // 0, step 5 and progress 3 give 15.
            return Math.round(this.min + progress * this.step);
        }
        // Float.toString gives the short decimal, such as "0.1". So min 0.5, step 0.1 and progress
        // 7 give exactly 1.2.
        return new BigDecimal(Float.toString(this.step)).multiply(BigDecimal.valueOf(progress))
                .add(new BigDecimal(Float.toString(this.min))).floatValue();
    }

    /** Moves the bar to the step nearest the value (a Number). */
    public void setValue(Object value) {
        // A non-Number throws ClassCastException. For example, 1.23 with min 0.5 and step 0.1
        // rounds 7.3 to progress 7, which reads back as 1.2.
        this.binding.seekBar.setProgress(Math.round((((Number) value).floatValue() - this.min) / this.step));
        updateValueText();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter fails at once, because updateValueText calls it straight away.
        this.valueFormatter = formatter;
        updateValueText();
    }

    private void updateValueText() {
        this.binding.tvValue.setText(this.valueFormatter.format(this.binding.seekBar.getProgress(), getValue()));
    }
}
