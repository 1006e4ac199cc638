/*
 * Dialog click handler that opens the system screen for granting all-files access to this app: the
 * settings action gets a package: URI built from the activity's package name, and the activity
 * then starts it.
 */
package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;

public final class AllFilesAccessListener implements DialogInterface.OnClickListener {
    public final BgmTtsEditActivity activity;

    public AllFilesAccessListener(BgmTtsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        this.activity.startActivity(intent);
    }
}
