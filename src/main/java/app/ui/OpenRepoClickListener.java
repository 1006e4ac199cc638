/*
 * Opens a fixed web address in whichever app handles a VIEW intent, using the editor dialog as the
 * context to start it.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenRepoClickListener implements DialogInterface.OnClickListener {

    public final ScriptEditorDialog dialog;

    public OpenRepoClickListener(ScriptEditorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.dialog;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The button index i is ignored, so every button this listener is attached to opens the
        // same address.
        context.startActivity(
                new Intent(
                        "android.intent.action.VIEW", Uri.parse("https://code.example/sample/project")));
    }
}
