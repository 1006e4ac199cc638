/*
 * Handles a file picker result for the BGM edit activity. The returned Uri is turned into a file
 * system path, which is appended to the edit data's paths before the list is refreshed; if the
 * path is null or blank, a toast says it is empty instead. Any exception is caught and passed to
 * an ErrorBlock through Coroutines.launch rather than propagating.
 */
package listener;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResultCallback;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.FilePickerActivity;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;

import errors.ErrorBlock;

import kotlin.text.StringsKt;

import util.Coroutines;
import util.ToastUtils;
import util.UriUtils;

public final class FilePickResultListener implements ActivityResultCallback {
    public final BgmTtsEditActivity activity;

    public FilePickResultListener(BgmTtsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to a Pair holding the pick request first and the chosen Uri second; a
        // null Pair returns without effect.
        kotlin.Pair it = (kotlin.Pair) result;
        BgmTtsEditActivity activity = this.activity;

        if (it == null) {
            return;
        }
        Throwable failure;
        try {
            String str;
            Uri uri = (Uri) it.getSecond();
            // For a SelectDirectory request the Uri is a tree Uri, which is turned into a document
            // Uri through its tree document id before UriUtils resolves it.
            boolean isDir = it.getFirst() instanceof FilePickerActivity.SelectDirectory;
            if (uri == null) {
                str = null;
            } else {
                String uriString = uri.toString();
                // A Uri whose string starts with '/' is already a path and is used unchanged.
                if (StringsKt.startsWith(uriString, "/", false)) {
                    str = uri.toString();
                } else if (isDir) {
                    Uri uri2 = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                    str = UriUtils.getPath(activity, uri2);
                } else {
                    str = UriUtils.getPath(activity, uri);
                }
            }

            String path = str;
            if (path != null && !StringsKt.isBlank(path)) {
                activity.getEditData().paths.add(path);
                activity.refreshList();
            } else {
                ToastUtils.toastRes(activity, R.string.path_is_empty);
            }

            failure = null;
        } catch (Throwable e) {
            failure = e;
        }

        if (failure != null) {
            Coroutines.launch(new ErrorBlock(activity, failure, null));
        }

    }
}
