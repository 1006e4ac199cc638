/*
 * Drives the upload-config screen end to end. A target list is stored in the direct_upload
 * preferences, and the upload button opens a target chooser. Choosing a row starts an upload
 * behind a wait dialog, and the failure then brings up an error dialog with the message and stack
 * trace. The chooser's neutral button must open DirectUploadSettingsActivity. openTargets serves
 * both steps: it drains the main looper and returns the newest dialog.
 */
package app.ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.direct_upload.DirectUploadSettingsActivity;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.ReplaceRuleDao;

@RunWith(RobolectricTestRunner.class)
public class UploadConfigTest {
    private static AlertDialog openTargets(MainActivity activity) {
        activity.findViewById(R.id.btn_upload).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void chosenTargetUploadsWhileTheWaitDialogShows() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int closed;
        // Binding port 0 picks a free port, and closing the socket at once leaves it unbound, so a
        // connection to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // commit writes synchronously, so the target is stored before the screen reads it.
        activity.getSharedPreferences("direct_upload", Context.MODE_PRIVATE).edit()
                .putString("targets", "http://localhost:" + closed + "/\n").commit();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_upload_config);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        UploadConfigFragment screen = (UploadConfigFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        AlertDialog targets = openTargets(activity);
        targets.getListView().performItemClick(null, 0, 0);
        // Choosing a row dismisses the chooser before the upload begins.
        assertFalse(targets.isShowing());
        // getValue yields the screen's wait dialog, which stays up while the upload runs.
        ReplaceRuleDao wait = screen.progressDialog.getValue();
        // Up to 200 rounds of 10 ms real sleep plus 10 ms of looper time, about two seconds of
        // each, give the background upload time to fail and post the dismissal.
        for (int i = 0; i < 200 && wait.isShowing(); i++) { // the upload runs on the IO dispatcher
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertFalse(wait.isShowing());
        // an unreachable target: the error dialog shows the error and its log
        ShadowLooper.idleMainLooper();
        // Once the looper is idle, the error dialog is the newest dialog.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        // ConnectException in the message confirms the refused connection to the closed port, and
        // "at " in the log matches a stack-trace frame line.
        assertTrue(((TextView) error.findViewById(R.id.tv_msg)).getText().toString().contains("ConnectException"));
        assertTrue(((TextView) error.findViewById(R.id.tv_log)).getText().toString().contains("at "));

        // A second chooser is opened here; its neutral button leads to the settings screen instead
        // of uploading.
        openTargets(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records started intents instead of launching them, so the next started
        // activity names the target class.
        assertEquals(DirectUploadSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
