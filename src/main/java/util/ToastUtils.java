/*
 * Shows a short toast of either a literal text or a string resource id, passing the caller's
 * context straight to Toast.makeText.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of a text or a string resource. */
public final class ToastUtils {
    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toastRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
