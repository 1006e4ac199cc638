/*
 * Robolectric tests of BgmTtsEditActivity as reached from the list page's add menu in
 * MainActivity. openTheList builds the page before each test, and add() opens an editor from the
 * exact intent the page started. saveAndReopen presses Save, hands the result to the page as an
 * activity result, finds the stored row by id through TtsListController.loadItems, and opens a
 * fresh editor on it; assertions then read that second editor. Stored ids are collected in saved
 * so dropRows can remove them, and the two test groups, from the shared database after each test.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.bgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.BgmTts;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

import java.util.ArrayList;
import java.util.List;

import locator.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.binding.SystemTtsBgmListItemBinding;
import systts.ListItemData;
import tts.TtsListController;

@RunWith(RobolectricTestRunner.class)
public class BgmTtsEditActivityTest {
    /**
     * Shadow of the list page; its queue of activities started for result is how editor intents
     * are captured.
     */
    private ShadowActivity page;
    /**
     * Ids of rows stored during one test, deleted in dropRows so rows do not carry into the next
     * test.
     */
    private final List<Long> saved = new ArrayList<>();

    @Before
    public void openTheList() {
        this.page = shadowOf(Robolectric.setupActivity(MainActivity.class));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void dropRows() {
        for (long id : this.saved) {
            // Deletes through the raw open helper, with the id bound as a statement argument.
            ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sysTts WHERE id = ?", new Object[]{id});
        }
        // Only basicInfoIsShownAndStored inserts groups 1501 and 1502; in other tests this delete
        // matches nothing.
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM SystemTtsGroup WHERE groupId IN (1501, 1502)");
    }

    /** The add menu of the list opens a new editor. */
    private BgmTtsEditActivity add() {
        this.page.clickMenuItem(R.id.menu_add_bgm_tts);
        // The editor is built from exactly the intent the page queued, so any extras the page put
        // on it reach the editor.
        return open(this.page.getNextStartedActivityForResult().intent);
    }

    private static BgmTtsEditActivity open(Intent intent) {
        // setup() runs create, start and resume; the idle then runs posted work so views are
        // filled before callers read them.
        BgmTtsEditActivity editor = Robolectric.buildActivity(BgmTtsEditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Save on the action bar; the list page, waiting on an editor, stores the result; the saved row opens again. */
    private BgmTtsEditActivity saveAndReopen(BgmTtsEditActivity editor) {
        // menu_save is found as a view in the editor's tree and clicked directly.
        editor.findViewById(R.id.menu_save).performClick();
        Intent result = shadowOf(editor).getResultIntent();
        // receiveResult needs a matching request the page started, so the add menu is clicked
        // again and that new request is answered with the editor's result, which the page stores.
        this.page.clickMenuItem(R.id.menu_add_bgm_tts);
        this.page.receiveResult(this.page.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The result's KEY_DATA item carries the id used both to find the stored row and for
        // cleanup.
        long id = ((ListItemData) result.getParcelableExtra(BgmTtsEditActivity.KEY_DATA)).id;
        this.saved.add(id);
        // Reloads from storage, so the reopened editor gets the row as stored, not the object
        // carried in the result intent.
        for (ListItemData item : TtsListController.loadItems()) {
            if (item.id == id) {
                return open(new Intent(editor, BgmTtsEditActivity.class).putExtra(BgmTtsEditActivity.KEY_DATA, item));
            }
        }
        // Reached when no stored row has the id, meaning the page did not store the result.
        throw new AssertionError("not saved");
    }

    private static AlertDialog latest() {
        // Idle first so a dialog shown by a posted step exists before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void basicInfoIsShownAndStored() {
        // Groups at order 90 and 91. The test picks the last spinner entry and expects g2, so
        // these must sort after any other groups.
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO SystemTtsGroup (groupId, name, `order`, isExpanded) VALUES (1501, 'g1', 90, 0), (1502, 'g2', 91, 0)");
        BgmTtsEditActivity editor = add();
        BasicInfoEditView view = editor.findViewById(R.id.basic_edit);
        // A new editor starts with the all-text target checked.
        assertEquals(R.id.btn_ra_all, view.binding.btnGroupRaTarget.getCheckedButtonId());
        view.binding.etName.setText("typed");
        view.binding.cbStandby.performClick();
        editor.findViewById(R.id.btn_custom_tag).performClick();
        // Index of the last entry, which the later checks show is g2; the listener is called
        // directly with it as both position and id.
        int g2 = view.binding.firstSpinner.getAdapter().getCount() - 1;
        view.binding.firstSpinner.getOnItemClickListener().onItemClick(null, null, g2, g2);

        view = saveAndReopen(editor).findViewById(R.id.basic_edit);
        assertEquals("typed", view.binding.etName.getText().toString());
        assertTrue(view.binding.cbStandby.isChecked());
        assertEquals(R.id.btn_custom_tag, view.binding.btnGroupRaTarget.getCheckedButtonId());
        // The custom-tag button is stored as target 4.
        assertEquals(4, view.itemData.speechRule.target);
        assertEquals("g2", view.binding.firstSpinner.getText().toString());
        assertEquals(1502, view.itemData.groupId);

        // the other three targets are kept too
        for (int button : new int[]{R.id.btn_dialogue, R.id.btn_aside, R.id.btn_ra_all}) {
            // Each button is saved and reopened in turn, so each check reads a newly stored row.
            // The last pass restores the all-text target.
            view.findViewById(button).performClick();
            view = saveAndReopen((BgmTtsEditActivity) view.getContext()).findViewById(R.id.basic_edit);
            assertEquals(button, view.binding.btnGroupRaTarget.getCheckedButtonId());
        }

        // Back without Save gives the list nothing to store
        editor = (BgmTtsEditActivity) view.getContext();
        view.binding.etName.setText("not kept");
        editor.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves RESULT_CANCELED and no data intent, so the edited name has nothing to travel
        // in.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void playerSettingsAreKept() {
        BasicInfoEditView view = add().findViewById(R.id.basic_edit);
        view.binding.btnPlayerSettings.performClick();
        AlertDialog dialog = latest();
        View seekbars = dialog.findViewById(R.id.layout_num_edit);
        // The seekbars stay hidden until the dialog's switch is turned on.
        assertEquals(View.GONE, seekbars.getVisibility());
        ((View) dialog.findViewById(R.id.switch_on_off)).performClick();
        assertEquals(View.VISIBLE, seekbars.getVisibility());
        ((Seekbar) dialog.findViewById(R.id.seek_rate)).setValue(1.5f);
        ((Seekbar) dialog.findViewById(R.id.seek_pitch)).setValue(0.8f);
        // OK is pressed with the switch on; the idle lets the dialog close before the editor is
        // saved.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        view = saveAndReopen((BgmTtsEditActivity) view.getContext()).findViewById(R.id.basic_edit);
        view.binding.btnPlayerSettings.performClick();
        dialog = latest();
        assertTrue(((SwitchCompat) dialog.findViewById(R.id.switch_on_off)).isChecked());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_num_edit).getVisibility());
        assertEquals(1.5f, ((Seekbar) dialog.findViewById(R.id.seek_rate)).getValue());
        // Volume was never set here, so it reads back as 0.
        assertEquals(0f, ((Seekbar) dialog.findViewById(R.id.seek_volume)).getValue());
        assertEquals(0.8f, ((Seekbar) dialog.findViewById(R.id.seek_pitch)).getValue());
    }

    @Test
    public void musicAndVolumeAreKept() {
        BgmTtsEditActivity editor = add();
        // The uid is tied to the package before the AppOps mode is set, so a check for this app's
        // uid and package finds manage-external-storage allowed. All of this is done before any
        // add-file click.
        ShadowEnvironment.addExternalDir("sd");
        AppOpsManager ops = editor.getSystemService(AppOpsManager.class);
        int uid = editor.getApplicationInfo().uid;
        shadowOf(editor.getPackageManager()).setPackagesForUid(uid, editor.getPackageName());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, editor.getPackageName(), AppOpsManager.MODE_ALLOWED);
        for (String path : new String[]{"/music/a.mp3", "/music/b.ogg", "/music/c.mp3"}) {
            // Each click queues a picker request answered with a URI whose path becomes one entry,
            // in the order a, b, c.
            editor.binding.btnAddFile.performClick();
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(path)));
        }
        // A RecyclerView creates child views only after measure and layout; 500 by 500 is enough
        // room for all three rows.
        editor.binding.rv.measure(0, 0);
        editor.binding.rv.layout(0, 0, 500, 500);
        ((SystemTtsBgmListItemBinding) editor.binding.rv.getChildAt(2).getTag()).btnDelete.performClick();
        editor.binding.paramsEdit.binding.seekVolume.setValue(40);

        editor = saveAndReopen(editor);
        // Only the two remaining paths are stored, in the order added.
        assertEquals(List.of("/music/a.mp3", "/music/b.ogg"), editor.getEditData().paths);
        assertEquals(2, editor.binding.rv.getAdapter().getItemCount());
        assertEquals(40, editor.binding.paramsEdit.binding.seekVolume.getValue());
        // the list row shows the music and the volume
        BgmTts tts = (BgmTts) ((BasicInfoEditView) editor.findViewById(R.id.basic_edit)).itemData.tts;
        assertEquals("BGM", tts.getType());
        // The description joins paths with "<br>", and the bottom content shows the volume as
        // text.
        assertEquals("/music/a.mp3<br>/music/b.ogg", tts.getDescription());
        assertEquals("40", tts.getBottomContent());
    }
}
