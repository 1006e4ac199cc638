/*
 * Drives BgmTtsEditActivity and FilePickerActivity under Robolectric: adding files and folders to
 * the background-music list, asking for all-files access when it is missing, rejecting empty or
 * unusable picks, playing a chosen file in ExoPlayerActivity and refreshing the picker. Activity
 * results are fed back by hand through ShadowActivity, and the main looper is idled before any
 * dialog is read.
 */
package listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.ExoPlayerActivity;
import com.github.jing332.tts_server_android.ui.FilePickerActivity;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.ItemListDialogTest;

@RunWith(RobolectricTestRunner.class)
public class BgmEditTest {
    private static AlertDialog latest() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addPlayAndAskForFileAccess() throws Exception {
        BgmTtsEditActivity activity = Robolectric.setupActivity(BgmTtsEditActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        // without all-files access the settings page is offered
        ShadowEnvironment.addExternalDir("sd");
        // The uid is mapped to this package and the manage-storage op set to MODE_ERRORED, so the
        // activity sees all-files access as missing.
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        int uid = activity.getApplicationInfo().uid;
        shadowOf(activity.getPackageManager()).setPackagesForUid(uid, activity.getPackageName());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        activity.binding.btnAddFile.performClick();
        // Confirming the dialog opens the settings page for this package's all-files access.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // a picked folder path is added to the list
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A real folder holding one file, so the list built from the folder later has an entry to
        // click.
        File dir = Files.createTempDirectory("bgm").toFile();
        File song = new File(dir, "a.mp3");
        song.createNewFile();
        activity.binding.btnAddFolder.performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result carries the folder as a plain path Uri; it becomes the first entry
        // in the edit data and the single list row.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(dir.getAbsolutePath())));
        assertEquals(dir.getAbsolutePath(), activity.getEditData().paths.get(0));
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());

        // no path: a toast
        activity.binding.btnAddFile.performClick();
        // A result with no data Uri is refused with a toast and adds nothing, so paths stays at
        // one.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.path_is_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getEditData().paths.size());

        // a folder uri that is no tree: the error is shown
        activity.binding.btnAddFolder.performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/x")));
        // Using a non-tree content Uri as a folder fails with IllegalArgumentException, which the
        // error dialog shows in its message.
        assertTrue(((TextView) latest().findViewById(R.id.tv_msg)).getText().toString().contains("IllegalArgumentException"));

        // a folder's file chosen in its list is played
        activity.binding.rv.measure(0, 0);
        // The list is measured unspecified and laid out by hand so that its first row exists as a
        // child to click.
        activity.binding.rv.layout(0, 0, 500, 500);
        activity.binding.rv.getChildAt(0).performClick();
        ListView files = ItemListDialogTest.findList(latest().getWindow().getDecorView());
        // Picking the folder's only file shows its path as a toast and starts ExoPlayerActivity
        // with an intent that the player turns into its current media item.
        files.performItemClick(null, 0, 0);
        assertEquals(song.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Intent play = shadow.getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup().get();
        assertEquals(Uri.parse(song.getAbsolutePath()), player.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void pickerRefreshReloadsTheFolder() throws Exception {
        // An empty temporary folder, so the picker starts with zero entries.
        File dir = Files.createTempDirectory("pick").toFile();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class,
                new Intent().putExtra(FilePickerActivity.EXTRA_DIR, dir.getAbsolutePath())).setup().get();
        assertEquals(0, picker.O0().getCount());
        File file = new File(dir, "b.ogg");
        file.createNewFile();
        // The file is created and also put into the collection returned by u(); after the refresh
        // the count includes the file and that collection is empty.
        picker.O0().u().add(file);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The refresh listener is read from SwipeRefreshLayout's private mListener by reflection
        // and invoked directly, as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        assertTrue(listener.get(swipe) instanceof ViewCallbacks);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, picker.O0().getCount());
        assertTrue(picker.O0().u().isEmpty());
    }
}
