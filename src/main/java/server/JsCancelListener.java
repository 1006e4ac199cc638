/*
 * Cancels the pending JavaScript dialog result when its dialog button is clicked, ignoring which
 * button and dialog fired.
 */
package server;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelListener(JsResult result) {
        this.result = result;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JsResult jsResult = this.result;
        jsResult.cancel();
    }
}
