package com.github.jing332.tts_server_android.ui.systts.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.binding.BuiltinPlayerSettingsBinding;
import app.binding.SysttsBasicInfoEditBinding;
import app.ui.dialog2.SeekbarGroupView;
import ixbemex.BasicInfoClickListener;
import ixbemex.ResetAllDialogListener;
import ixbemex.ResetDialogListener;
import ixbemex.SeekbarValueListener;
import ixbemex.TitleClickListener;
import ixbemex.ToggleCheckListener;
import systts.AudioParams;
import systts.ListItemData;

/** The basic info of a TTS config being edited (name, group, speech rule, audio params). */
public class BasicInfoEditView extends FrameLayout {
    /** The config being edited; null until one is set. */
    public ListItemData itemData;

    public final SysttsBasicInfoEditBinding binding;

    public BasicInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SysttsBasicInfoEditBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.btnStandbyHelp.setOnClickListener(new BasicInfoClickListener(this));
        this.binding.btnGroupRaTarget.addOnButtonCheckedListener(new ToggleCheckListener(context, this));
        this.binding.btnAudioParams.setOnClickListener(v -> showAudioParams());
        this.binding.btnPlayerSettings.setOnClickListener(v -> showPlayerSettings());
    }

    /** The standby help: its title and explanation in a dialog. */
    public static void handleInfoClick(BasicInfoEditView view) {
        Context context = view.getContext();
        new TitleClickListener(view, context.getString(R.string.systts_standby),
                context.getString(R.string.systts_standby_help)).onClick(view.binding.btnStandbyHelp);
    }

    /** A checked read-aloud target button sets the item's target (its index); the tag fields show for a custom tag. */
    public static void handleToggleChecked(BasicInfoEditView view, Context context, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        View button = view.binding.btnGroupRaTarget.findViewById(checkedId);
        if (view.itemData != null && view.itemData.speechRule != null) {
            view.itemData.speechRule.target = view.binding.btnGroupRaTarget.indexOfChild(button);
        }
        view.binding.layoutSpeechRule.setVisibility(checkedId == R.id.btn_custom_tag ? View.VISIBLE : View.GONE);
    }

    /** The item's speed, volume and pitch; OK keeps them, the neutral button resets them. */
    private void showAudioParams() {
        if (this.itemData == null) {
            return;
        }
        AudioParams params = this.itemData.tts.getAudioParams();
        SeekbarGroupView group = new SeekbarGroupView(getContext(), null);
        group.binding.seekSpeed.setValue(params.speed);
        group.binding.seekVolume.setValue(params.volume);
        group.binding.seekPitch.setValue(params.pitch);
        new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.audio_params).setView(group)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    params.speed = ((Number) group.binding.seekSpeed.getValue()).floatValue();
                    params.volume = ((Number) group.binding.seekVolume.getValue()).floatValue();
                    params.pitch = ((Number) group.binding.seekPitch.getValue()).floatValue();
                })
                .setNeutralButton(R.string.reset, new ResetDialogListener(this)).show();
    }

    /** The built-in player's seekbars; its reset button asks before setting them back to follow. */
    private void showPlayerSettings() {
        BuiltinPlayerSettingsBinding settings = BuiltinPlayerSettingsBinding.inflate(LayoutInflater.from(getContext()));
        SeekbarValueListener formatter = new SeekbarValueListener(this);
        settings.seekRate.setValueFormatter(formatter);
        settings.seekVolume.setValueFormatter(formatter);
        settings.seekPitch.setValueFormatter(formatter);
        settings.btnReset.setOnClickListener(v -> new MaterialAlertDialogBuilder(getContext()).setMessage(R.string.reset_confirm)
                .setPositiveButton(R.string.reset, new ResetAllDialogListener(settings, this)).show());
        new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.player_settings).setView(settings.rootView)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
