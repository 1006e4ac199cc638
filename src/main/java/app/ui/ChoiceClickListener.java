/*
 * Handles a pick in the editor theme choice dialog: the chosen index is saved as the editor theme
 * setting, applied through the dialog's editor helper, and the dialog is dismissed.
 */
package app.ui;

import android.content.DialogInterface;

import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;

import editor.EditorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    public final ScriptEditorDialog dialog;

    public ChoiceClickListener(ScriptEditorDialog scriptEditorDialog) {
        this.dialog = scriptEditorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScriptEditorDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ScriptEditorConfig.INSTANCE.getClass();
        // The same list index i goes both to the stored setting and to setTheme below.
        ScriptEditorConfig.editorThemeDelegate.setValue(ScriptEditorConfig.INSTANCE, ScriptEditorConfig.$$delegatedProperties[2], Integer.valueOf(i));
        EditorHelper editorHelper = this$0.mEditorHelper;
        if (editorHelper != null) {
            editorHelper.setTheme(i);
            dialogInterface.dismiss();
        } else {
            // With mEditorHelper never set this throws, leaving the setting already saved but the
            // theme unapplied and the dialog open.
            Intrinsics.throwUninitializedPropertyAccessException("mEditorHelper");
            throw null;
        }
    }
}
