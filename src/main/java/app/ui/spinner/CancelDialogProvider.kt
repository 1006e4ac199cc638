/*
 * Supplies a Material alert dialog builder with one positive button, labelled with the cancel
 * string and given no listener, and returns it to callers typed as Any.
 */
package app.ui.spinner

import android.content.Context
import com.github.jing332.tts_server_android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CancelDialogProvider(private val context: Context) : () -> Any {
    operator override fun invoke(): Any {
        return MaterialAlertDialogBuilder(context, 0).setPositiveButton(R.string.cancel, null)
    }
}
