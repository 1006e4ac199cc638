/*
 * Drives MainActivity under Robolectric to check how TtsListController saves items returned by
 * BgmTtsEditActivity and when it notifies SystemTtsService. It also checks that ViewCallbacks
 * hands markers to EditorMarkers sorted by position. The item comes back as a parcelable under
 * KEY_DATA. A broadcast is expected only once the saved item is enabled, and the service sees the
 * new config after the main looper runs.
 */
package tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.service.systts.SystemTtsService;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import editor.EditorMarkers;
import io.github.rosemoe.sora.widget.CodeEditor;
import listener.ViewCallbacks;
import systts.ListItemData;

@RunWith(RobolectricTestRunner.class)
public class TtsListControllerTest {
    @Test
    public void editedItemIsSavedAndTheServiceToldWhenEnabled() {
        SystemTtsService service = Robolectric.setupService(SystemTtsService.class);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks queued on the main looper during start-up before the menu is clicked.
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(shadow.clickMenuItem(R.id.menu_add_bgm_tts));
        ShadowActivity.IntentForResult add = shadow.getNextStartedActivityForResult();
        assertEquals(BgmTtsEditActivity.class.getName(), add.intent.getComponent().getClassName());

        ListItemData off = new ListItemData();
        off.id = 1;
        off.displayName = "off";
        // A disabled item is saved but, as the next assertion checks, sends no broadcast.
        shadow.receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_DATA", off));
        assertEquals("off", TtsListController.loadItems().get(0).displayName);
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());

        ListItemData on = new ListItemData();
        on.id = 1;
        on.displayName = "on";
        on.isEnabled = true;
        shadow.clickMenuItem(R.id.menu_add_bgm_tts);
        // The same id 1 as before, so the save replaces the first item instead of adding a second,
        // as the size check of one confirms.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("KEY_DATA", on));
        assertEquals(1, TtsListController.loadItems().size());
        assertEquals("on", TtsListController.loadItems().get(0).displayName);
        Intent told = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        // The default is true, so reading false shows that the broadcast set the extra to false.
        assertFalse(told.getBooleanExtra(SystemTtsService.KEY_IS_ONLY_REPLACER, true));
        // The broadcast is handled on the main looper; once it has run, the service holds the new
        // config.
        ShadowLooper.idleMainLooper();
        assertEquals("on", service.getConfigs().get(0).displayName);
    }

    @Test
    public void markersAreAppliedInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        CodeEditor editor = new CodeEditor(activity);
        editor.setText("0123456789");
        EditorMarkers markers = new EditorMarkers(editor);
        EditorMarkers.Marker late = new EditorMarkers.Marker(5, 7, (short) 1);
        EditorMarkers.Marker early = new EditorMarkers.Marker(1, 2, (short) 1);
        // The markers are handed over out of order, the later one first.
        new ViewCallbacks(markers).onComplete(0, new Object[]{late, early});
        ShadowLooper.idleMainLooper();
        // After the posted work runs, the list is sorted by start offset: 1 comes before 5.
        assertEquals(early, markers.markers.get(0));
        assertEquals(late, markers.markers.get(1));
    }
}
