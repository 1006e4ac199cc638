/*
 * Dialog button handler that sets the rate, volume and pitch sliders of a
 * BuiltinPlayerSettingsBinding to 0, then shows the reset-done toast using the owning view's
 * context.
 */
package ixbemex;

import android.content.Context;
import android.content.DialogInterface;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;

import app.binding.BuiltinPlayerSettingsBinding;

import util.ToastUtils;

public final class ResetAllDialogListener implements DialogInterface.OnClickListener {
    public final BuiltinPlayerSettingsBinding $binding;
    public final BasicInfoEditView this$0;

    public ResetAllDialogListener(BuiltinPlayerSettingsBinding binding, BasicInfoEditView view) {
        this.$binding = binding;
        this.this$0 = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BuiltinPlayerSettingsBinding binding = this.$binding;
        BasicInfoEditView view = this.this$0;
        // The which argument is never read, so whichever dialog button this listener is attached
        // to resets all three sliders.
        binding.seekRate.setValue(0.0F);
        binding.seekVolume.setValue(0.0F);
        binding.seekPitch.setValue(0.0F);
        Context context = view.getContext();
        ToastUtils.toastRes(context, R.string.ok_reset);
    }
}
