/*
 * Dialog list click handler that looks up the clicked file, shows its absolute path in a toast and
 * starts ExoPlayerActivity with that path as the PARAM_URI extra.
 */
package listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.github.jing332.tts_server_android.ui.ExoPlayerActivity;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;

import java.io.File;
import java.util.List;

import util.ToastUtils;

public final class FileListClickListener implements DialogInterface.OnClickListener {
    public final List<File> files;
    public final BgmTtsEditActivity activity;

    public FileListClickListener(List<File> files, BgmTtsEditActivity activity) {
        this.files = files;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        List files = this.files;
        Context context = activity;
        // The dialog's item index is used directly as the list index, so the list order must match
        // the dialog items; an index outside the list throws.
        File f = (File)files.get(it);
        ToastUtils.toast(context, f.getAbsolutePath());
        context.startActivity((new Intent(context, ExoPlayerActivity.class)).putExtra("PARAM_URI", f.getAbsolutePath()));
    }
}
