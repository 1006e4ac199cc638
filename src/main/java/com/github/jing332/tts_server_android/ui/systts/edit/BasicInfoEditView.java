/*
 * Shows a ListItemData's basic info and writes later edits straight back into it. setItemData
 * fills the name, the group list, the standby box and the target buttons. The listeners wired in
 * the constructor copy user changes into itemData, and each of them checks itemData (and
 * speechRule where used) for null, so changes made before an item is set are dropped. The two
 * dialogs take their starting values from the item's TTS and write the seekbars back only on OK.
 * The static handlers receive the view as an argument and act on its binding and item.
 */
package com.github.jing332.tts_server_android.ui.systts.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import app.binding.BuiltinPlayerSettingsBinding;
import app.binding.SysttsBasicInfoEditBinding;
import app.ui.dialog2.SeekbarGroupView;
import app.ui.spinner.SpinnerItem;
import ixbemex.BasicInfoClickListener;
import ixbemex.ResetAllDialogListener;
import ixbemex.ResetDialogListener;
import ixbemex.SeekbarValueListener;
import ixbemex.TitleClickListener;
import ixbemex.ToggleCheckListener;
import systts.AudioParams;
import systts.ChapterEntity;
import systts.ListItemData;
import systts.PlayerParams;
import tts.TtsListController;

/** The basic info of a TTS config being edited (name, group, speech rule, audio params). */
public class BasicInfoEditView extends FrameLayout {
    /** The stored target of each target button in its order: all, aside, dialogue and custom tag (4, as the list row reads it). */
    private static final int[] TARGETS = {0, 1, 2, 4};

    /** The config being edited; null until one is set. */
    public ListItemData itemData;

    public final SysttsBasicInfoEditBinding binding;

    public BasicInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated layout becomes this frame's child.
        this.binding = SysttsBasicInfoEditBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.btnStandbyHelp.setOnClickListener(new BasicInfoClickListener(this));
        this.binding.btnGroupRaTarget.addOnButtonCheckedListener(new ToggleCheckListener(context, this));
        this.binding.btnAudioParams.setOnClickListener(v -> showAudioParams());
        this.binding.btnPlayerSettings.setOnClickListener(v -> showPlayerSettings());
        // The setChecked call in setItemData also fires this listener, which then writes back the
        // value just read.
        this.binding.cbStandby.setOnCheckedChangeListener((v, isChecked) -> {
            if (this.itemData != null && this.itemData.speechRule != null) {
                this.itemData.speechRule.isStandby = isChecked;
            }
        });
        // The typed name (1) and the picked group (2) go into the item.
        this.binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (itemData == null) {
                    return;
                }
                if (propertyId == 1) {
                    itemData.displayName = binding.name;
                } else if (propertyId == 2 && binding.firstSpinnerSelection >= 0 && binding.firstSpinnerSelection < binding.firstSpinnerItems.size()) {
                    // The cast works because setItemData stores each group's groupId as the
                    // spinner item's value.
                    itemData.groupId = (Long) binding.firstSpinnerItems.get(binding.firstSpinnerSelection).getValue();
                }
            }
        });
    }

    /** Shows the item: its name, standby, target and group among the SystemTtsGroup rows; edits go into it. */
    public void setItemData(ListItemData item) {
        // itemData is assigned first so that listeners fired by the setters below already see the
        // item.
        this.itemData = item;
        this.binding.setName(item.displayName);
        List<SpinnerItem> groups = new ArrayList<>();
        int selection = -1;
        // selection takes groups.size() before the matching group is added, which is that group's
        // index. If id 7 is the third group, selection is 2. If no group matches it stays -1, and
        // if several match the last one wins.
        for (ChapterEntity group : TtsListController.loadGroups()) {
            if (group.groupId == item.groupId) {
                selection = groups.size();
            }
            // A null group name shows as empty. The third argument is the item's position in the
            // list.
            groups.add(new SpinnerItem(group.name == null ? "" : group.name, group.groupId, groups.size()));
        }
        this.binding.setFirstSpinnerItems(groups);
        this.binding.setFirstSpinnerSelection(selection);
        // Without a speech rule, the standby box and target buttons keep whatever they showed
        // before.
        if (item.speechRule != null) {
            this.binding.cbStandby.setChecked(item.speechRule.isStandby);
            // Button i stands for TARGETS[i], so target 4 checks the fourth child. A target not
            // found in TARGETS checks no button here.
            for (int i = 0; i < TARGETS.length; i++) {
                if (TARGETS[i] == item.speechRule.target) {
                    this.binding.btnGroupRaTarget.check(this.binding.btnGroupRaTarget.getChildAt(i).getId());
                }
            }
        }
    }

    /** The standby help: its title and explanation in a dialog. */
    public static void handleInfoClick(BasicInfoEditView view) {
        Context context = view.getContext();
        // The listener is built with the title and help text and its onClick is invoked right away
        // with the help button.
        new TitleClickListener(view, context.getString(R.string.systts_standby),
                context.getString(R.string.systts_standby_help)).onClick(view.binding.btnStandbyHelp);
    }

    /** A checked read-aloud target button sets the item's target (see TARGETS); the tag fields show for a custom tag. */
    public static void handleToggleChecked(BasicInfoEditView view, Context context, int checkedId, boolean isChecked) {
        // Only the newly checked button counts, and uncheck events are ignored.
        if (!isChecked) {
            return;
        }
        View button = view.binding.btnGroupRaTarget.findViewById(checkedId);
        if (view.itemData != null && view.itemData.speechRule != null) {
            // The checked child's index is looked up in TARGETS. For example, the fourth child
            // (index 3) stores 4.
            view.itemData.speechRule.target = TARGETS[view.binding.btnGroupRaTarget.indexOfChild(button)];
        }
        // Visibility follows the checked id even when there is no item or speech rule to update.
        view.binding.layoutSpeechRule.setVisibility(checkedId == R.id.btn_custom_tag ? View.VISIBLE : View.GONE);
    }

    /** The item's speed, volume and pitch; OK keeps them, the neutral button resets them. */
    private void showAudioParams() {
        if (this.itemData == null) {
            return;
        }
        // Every value the dialog shows comes from this params object. OK writes back into the same
        // object, and dismissing the dialog any other way changes nothing.
        AudioParams params = this.itemData.tts.getAudioParams();
        SeekbarGroupView group = new SeekbarGroupView(getContext(), null);
        group.binding.seekSpeed.setValue(params.speed);
        group.binding.seekVolume.setValue(params.volume);
        group.binding.seekPitch.setValue(params.pitch);
        new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.audio_params).setView(group)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Values are read as Number and then converted, so either an Integer or a
                    // Float from the seekbar works.
                    params.speed = ((Number) group.binding.seekSpeed.getValue()).floatValue();
                    params.volume = ((Number) group.binding.seekVolume.getValue()).floatValue();
                    params.pitch = ((Number) group.binding.seekPitch.getValue()).floatValue();
                })
                .setNeutralButton(R.string.reset, new ResetDialogListener(this)).show();
    }

    /**
     * The item's built-in player settings: the switch shows its seekbars, OK keeps them in the item, and
     * the reset button asks before setting the seekbars back to follow.
     */
    private void showPlayerSettings() {
        if (this.itemData == null) {
            return;
        }
        PlayerParams params = this.itemData.tts.getPlayerParams();
        BuiltinPlayerSettingsBinding settings = BuiltinPlayerSettingsBinding.inflate(LayoutInflater.from(getContext()));
        // One formatter instance serves all three seekbars.
        SeekbarValueListener formatter = new SeekbarValueListener(this);
        settings.seekRate.setValueFormatter(formatter);
        settings.seekVolume.setValueFormatter(formatter);
        settings.seekPitch.setValueFormatter(formatter);
        settings.seekRate.setValue(params.rate);
        settings.seekVolume.setValue(params.volume);
        settings.seekPitch.setValue(params.pitch);
        // setChecked fires this listener only when the state actually changes. That is why the
        // next-but-one line sets the starting visibility explicitly.
        settings.switchOnOff.setOnCheckedChangeListener((v, isChecked) ->
                settings.layoutNumEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        settings.switchOnOff.setChecked(params.isEnabled);
        settings.layoutNumEdit.setVisibility(params.isEnabled ? View.VISIBLE : View.GONE);
        settings.btnReset.setOnClickListener(v -> new MaterialAlertDialogBuilder(getContext()).setMessage(R.string.reset_confirm)
                .setPositiveButton(R.string.reset, new ResetAllDialogListener(settings, this)).show());
        new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.player_settings).setView(settings.rootView)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Only OK stores the switch and seekbars. Closing the dialog otherwise leaves
                    // params untouched, even after a reset.
                    params.isEnabled = settings.switchOnOff.isChecked();
                    params.rate = ((Number) settings.seekRate.getValue()).floatValue();
                    params.volume = ((Number) settings.seekVolume.getValue()).floatValue();
                    params.pitch = ((Number) settings.seekPitch.getValue()).floatValue();
                }).show();
    }
}
