/*
 * Confirms the pending JavaScript dialog result whenever its dialog button is clicked, regardless
 * of which button or dialog fired.
 */
package server;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmAlwaysListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmAlwaysListener(JsResult result) {
        this.result = result;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JsResult jsResult = this.result;
        jsResult.confirm();
    }
}
