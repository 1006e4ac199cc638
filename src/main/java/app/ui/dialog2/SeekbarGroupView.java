/*
 * Inflates the speed, volume and pitch seekbars into this frame and gives all three one shared
 * value formatter.
 */
package app.ui.dialog2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.BasicAudioParamsSettingsBinding;

/** The speed, volume and pitch seekbars together; a zero shows as "follow". */
public class SeekbarGroupView extends FrameLayout {
    public final BasicAudioParamsSettingsBinding binding;

    public SeekbarGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout goes inside this FrameLayout; this
        // two-argument constructor is the one used when the view comes from XML.
        this.binding = BasicAudioParamsSettingsBinding.inflate(LayoutInflater.from(context), this, true);
        FollowLabelFormatter formatter = new FollowLabelFormatter(false, this);
        this.binding.seekSpeed.setValueFormatter(formatter);
        this.binding.seekVolume.setValueFormatter(formatter);
        this.binding.seekPitch.setValueFormatter(formatter);
    }
}
