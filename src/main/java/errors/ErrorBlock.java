package errors;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the error of a failed action on the screen in a dialog. */
public final class ErrorBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BgmTtsEditActivity activity;
    public final Throwable error;

    public ErrorBlock(BgmTtsEditActivity activity, Throwable error, Continuation<?> completion) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        new MaterialAlertDialogBuilder(this.activity).setTitle(R.string.error).setMessage(this.error.toString())
                .setPositiveButton(android.R.string.ok, null).show();
        return Unit.INSTANCE;
    }
}
