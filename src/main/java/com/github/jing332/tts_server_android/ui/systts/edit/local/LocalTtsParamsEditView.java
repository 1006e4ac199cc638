/*
 * Edits a SystemTts in place. setData shows its rate, pitch, sample rate and direct-play flag and
 * wires each control to write changes straight back. The extra parameters appear in a list that
 * reads tts.getExtraParams() on every call. editParam opens a dialog on a copy of one parameter
 * and, after checks, adds it to that list or replaces the original in it. setData must run before
 * any list or dialog use, since both read tts.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.local;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.LocalTtsParameter;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.binding.ExtraParamsItemBinding;
import app.binding.LocalParamsEditBinding;
import app.binding.LocalParamsExtraEditBinding;
import app.ui.spinner.MaterialSpinnerKt;
import app.ui.spinner.SpinnerItem;

/** The local TTS params: rate, volume and pitch, sample rate, direct play and the extra parameters. */
public class LocalTtsParamsEditView extends FrameLayout {
    /** The usual sample rates offered; another can be typed. */
    private static final String[] SAMPLE_RATES = {"8000", "11025", "16000", "22050", "24000", "32000", "44100", "48000"};

    public final LocalParamsEditBinding binding;

    /** The system TTS being edited; each change goes into it. */
    private SystemTts tts;

    public LocalTtsParamsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LocalParamsEditBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the item's values; edits go into it. */
    public void setData(SystemTts tts) {
        this.tts = tts;
        // The starting values are set before the listeners are attached.
        this.binding.seekbarRate.setValue(tts.getSpeechRate());
        this.binding.seekbarPitch.setValue(tts.getPitch());
        // The seekbars report Integer values, which the cast relies on.
        this.binding.seekbarRate.setOnValueChangedListener(value -> tts.setSpeechRate((Integer) value));
        this.binding.seekbarPitch.setOnValueChangedListener(value -> tts.setPitch((Integer) value));
        this.binding.spinnerSampleRate.setSimpleItems(SAMPLE_RATES);
        // Passing false to setText skips filtering, so setting the value does not open the
        // drop-down.
        this.binding.spinnerSampleRate.setText(String.valueOf(tts.getSampleRate()), false);
        // The watcher is added after the initial setText, so showing the value does not write it
        // back.
        this.binding.spinnerSampleRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Text that is not a number, or one past the int range such as 99999999999,
                    // also keeps the last rate.
                    tts.setSampleRate(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    // An empty field keeps the last rate.
                }
            }
        });
        this.binding.cbDirectPlay.setChecked(tts.isDirectPlay());
        this.binding.cbDirectPlay.setOnCheckedChangeListener((v, isChecked) -> tts.setDirectPlay(isChecked));
        this.binding.btnHelpDirectPlay.setOnClickListener(v -> new MaterialAlertDialogBuilder(getContext())
                .setTitle(R.string.direct_play).setMessage(R.string.direct_play_help).show());
        this.binding.btnAddParams.setOnClickListener(v -> editParam(null));
        this.binding.rvExtraParams.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // The count reads the live list, so adds and deletes show after any notify call.
                return tts.getExtraParams().size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.systts_local_extra_params_item, parent, false);
                // The row binding is kept in the tag so onBindViewHolder can reuse it.
                row.setTag(ExtraParamsItemBinding.bind(row));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ExtraParamsItemBinding row = (ExtraParamsItemBinding) holder.itemView.getTag();
                LocalTtsParameter param = tts.getExtraParams().get(position);
                // For example, the row reads "rate (Int): 5".
                row.tv.setText(param.getKey() + " (" + param.getType() + "): " + param.getValue());
                row.btnDelete.setOnClickListener(v -> {
                    // remove(Object) drops the first element equal to param, then the whole list
                    // is redrawn.
                    tts.getExtraParams().remove(param);
                    notifyDataSetChanged();
                });
                holder.itemView.setOnClickListener(v -> editParam(param));
            }
        });
    }

    /** The dialog for one extra parameter (null adds one): OK keeps it unless its key is empty or its value does not fit its type. */
    private void editParam(LocalTtsParameter param) {
        LocalParamsExtraEditBinding dialog = LocalParamsExtraEditBinding.inflate(LayoutInflater.from(getContext()));
        // The dialog edits a copy, so Cancel or an invalid OK leaves the stored parameter as it
        // was.
        LocalTtsParameter edited = param == null ? new LocalTtsParameter() : param.copy(param.getType(), param.getKey(), param.getValue());
        List<SpinnerItem> types = new ArrayList<>();
        for (String type : LocalTtsParameter.TYPES) {
            types.add(new SpinnerItem(type, type, types.size()));
        }
        MaterialSpinnerKt.setItems(dialog.spinnerType, types);
        dialog.spinnerType.setSelectedPosition(LocalTtsParameter.TYPES.indexOf(edited.getType()));
        dialog.tilKey.getEditText().setText(edited.getKey());
        dialog.tilValue.getEditText().setText(edited.getValue());
        // parseBoolean is true only for "true" in any letter case, so a value such as "1" selects
        // false.
        dialog.groupBoolValue.check(Boolean.parseBoolean(edited.getValue()) ? R.id.btn_true : R.id.btn_false);
        // A boolean is picked on the toggle, anything else typed.
        Runnable showValue = () -> {
            boolean isBoolean = "Boolean".equals(LocalTtsParameter.TYPES.get(dialog.spinnerType.getSelectedPosition()));
            dialog.tilValue.setVisibility(isBoolean ? View.GONE : View.VISIBLE);
            dialog.groupBoolValue.setVisibility(isBoolean ? View.VISIBLE : View.GONE);
        };
        showValue.run();
        dialog.spinnerType.setOnItemClickListener((parent, view, position, id) -> showValue.run());
        // The OK listener is null here and replaced below, after show(), because the default
        // handler would close the dialog even when the input fails the checks.
        AlertDialog alert = new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.add_params).setView(dialog.rootView)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            edited.setType(LocalTtsParameter.TYPES.get(dialog.spinnerType.getSelectedPosition()));
            // The key is trimmed, but the typed value is not.
            edited.setKey(dialog.tilKey.getEditText().getText().toString().trim());
            // A boolean is stored as "true" or "false", taken from the toggle.
            edited.setValue("Boolean".equals(edited.getType())
                    ? String.valueOf(dialog.groupBoolValue.getCheckedButtonId() == R.id.btn_true)
                    : dialog.tilValue.getEditText().getText().toString());
            // Both error messages are set before returning, so the key and value problems show at
            // the same time.
            dialog.tilKey.setError(edited.getKey().isEmpty() ? getContext().getString(R.string.key_is_empty) : null);
            dialog.tilValue.setError(edited.isValid() ? null : getContext().getString(R.string.value_not_of_type, edited.getType()));
            if (edited.getKey().isEmpty() || !edited.isValid()) {
                return;
            }
            List<LocalTtsParameter> params = this.tts.getExtraParams();
            if (param == null) {
                params.add(edited);
            } else {
                // The copy replaces the original at its position, keeping the list order.
                params.set(params.indexOf(param), edited);
            }
            this.binding.rvExtraParams.getAdapter().notifyDataSetChanged();
            alert.dismiss();
        });
    }
}
