/*
 * Puts a failed action's Throwable into an alert dialog on the given activity. It has the shape of
 * a function taking a CoroutineScope and a Continuation. invoke ignores both arguments, builds and
 * shows the dialog at once and returns Unit. It touches views, so it must run on the activity's UI
 * thread.
 */
package errors;

import android.app.Activity;
import android.util.Log;

import app.binding.ErrorDialogBinding;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the error of a failed action on the screen in the error dialog: its message, then its log. */
public final class ErrorBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final Throwable error;

    public ErrorBlock(Activity activity, Throwable error, Continuation<?> completion) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ErrorDialogBinding binding = ErrorDialogBinding.inflate(this.activity.getLayoutInflater());
        // toString gives the class name, then the message when there is one.
        binding.msgText.setText(this.error.toString());
        binding.logText.setText(Log.getStackTraceString(this.error));
        // The OK button has no listener, so pressing it just closes the dialog.
        new MaterialAlertDialogBuilder(this.activity).setTitle(R.string.error).setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null).show();
        return Unit.INSTANCE;
    }
}
