/*
 * Confirms the pending JavaScript dialog result when its dialog button is clicked; with a null
 * result the click does nothing.
 */
package server;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmListener(JsResult result) {
        this.result = result;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.result;
        if (jsResult != null) {
            jsResult.confirm();
        }

    }
}
