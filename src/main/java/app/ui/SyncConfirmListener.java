package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ScriptSyncSettingsBinding;

public final class SyncConfirmListener implements DialogInterface.OnClickListener {

    public final ScriptSyncSettingsBinding syncBinding;

    public SyncConfirmListener(ScriptSyncSettingsBinding scriptSyncSettingsBinding) {
        this.syncBinding = scriptSyncSettingsBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScriptSyncSettingsBinding scriptSyncSettingsBinding = this.syncBinding;
        Intrinsics.checkNotNullParameter(scriptSyncSettingsBinding, "$syncBinding");
        ScriptEditorConfig.INSTANCE.getClass();
        // The switch is saved first. If parseInt below throws on empty, non-numeric or
        // out-of-int-range text, the switch change is kept but the port is not.
        ScriptEditorConfig.syncEnabledDelegate.setValue(ScriptEditorConfig.INSTANCE, ScriptEditorConfig.$$delegatedProperties[0], scriptSyncSettingsBinding.syncSwitch.isChecked());
        EditText editText = scriptSyncSettingsBinding.portInputLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        ScriptEditorConfig.syncPortDelegate.setValue(ScriptEditorConfig.INSTANCE, ScriptEditorConfig.$$delegatedProperties[1], Integer.parseInt(editText.getText().toString()));
    }
}
