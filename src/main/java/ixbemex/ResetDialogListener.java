/*
 * Dialog button handler that sets the speed, volume and pitch in the audio parameters of the
 * view's current item's TTS config to 0, then shows the reset-done toast.
 */
package ixbemex;

import android.content.Context;
import android.content.DialogInterface;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;

import systts.AudioParams;
import systts.ListItemData;

import util.ToastUtils;

public final class ResetDialogListener implements DialogInterface.OnClickListener {
    public final BasicInfoEditView this$0;

    public ResetDialogListener(BasicInfoEditView view) {
        this.this$0 = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BasicInfoEditView view = this.this$0;
        ListItemData itemData = view.itemData;
        // The item data, its tts config and its audio params may each be null. A null at any step
        // skips the reset.
        if (itemData != null) {
            TtsConfig tts = itemData.tts;
            if (tts != null) {
                AudioParams audioParams = tts.getAudioParams();
                if (audioParams != null) {
                    audioParams.speed = 0.0f;
                    audioParams.volume = 0.0f;
                    audioParams.pitch = 0.0f;
                }
            }
        }

        // This point is reached whether or not anything was reset, so the toast shows even when no
        // parameters existed.
        Context context = view.getContext();
        ToastUtils.toastRes(context, R.string.ok_reset);
    }
}
