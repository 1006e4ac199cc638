/*
 * Copies the script sync form into the shared ScriptEditorConfig when the dialog button is
 * pressed, reading the switch and the port field from the view binding.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        // The switch is saved first. Empty, non-numeric or out-of-int-range text keeps the
        // stored port.
        ScriptEditorConfig.syncEnabledDelegate.setValue(ScriptEditorConfig.INSTANCE, ScriptEditorConfig.$$delegatedProperties[0], scriptSyncSettingsBinding.syncSwitch.isChecked());
        EditText editText = scriptSyncSettingsBinding.portInputLayout.getEditText();
        // The port layout must wrap an EditText; without one checkNotNull throws after the switch
        // value is already stored.
        Intrinsics.checkNotNull(editText);
        // The text is parsed without trimming; for example, "8080" stores 8080, while " 8080" with
        // a leading space does not parse.
        Integer port = StringsKt.toIntOrNull(editText.getText().toString());
        if (port != null) {
            ScriptEditorConfig.syncPortDelegate.setValue(ScriptEditorConfig.INSTANCE, ScriptEditorConfig.$$delegatedProperties[1], port);
        }
    }
}
