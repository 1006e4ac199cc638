/*
 * Drives ScriptEditorDialog and its helpers under Robolectric. openMenu clicks a menu item and
 * returns the dialog it showed, and laidOut waits for the editor's background layout before the
 * key tests touch the text. The tests cover the theme, sync and project dialogs, opening the
 * editor from MainActivity's drawer, the symbol keys that insert at the cursor, and the selection
 * controller and markers that listen to the editor. Settings go through the shared
 * ScriptEditorConfig, so the values one step saves are the ones later checks read.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.layout.AbstractLayout;
import io.github.rosemoe.sora.widget.schemes.SchemeDarcula;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import app.editor.EditorSelectionController;
import editor.EditorMarkers;
import editor.MarkersUpdate;
import events.DeselectTextEvent;
import events.SelectTextEvent;
import events.SelectionClearedEvent;
import navigation.NavigationItemListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScriptEditorDialogTest {
    static AlertDialog openMenu(ScriptEditorDialog activity, int id) {
        // The click goes through the activity shadow as if the user chose the item; the dialog it
        // opens is then the latest one shown.
        Shadows.shadowOf(activity).clickMenuItem(id);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The editor measures its lines on its layout thread, then hands them to the main looper; keys need them. */
    static void laidOut(CodeEditor editor) {
        ThreadPoolExecutor layoutThread = ReflectionHelpers.getStaticField(AbstractLayout.class, "executor");
        // Polls every 10 ms, up to 500 times or about 5 s, until the layout executor has finished
        // every task it was given; if it never does, the loop simply ends.
        for (int i = 0; i < 500 && layoutThread.getCompletedTaskCount() < layoutThread.getTaskCount(); i++) {
            LockSupport.parkNanos(10_000_000);
        }
        // Runs the results the layout thread posted back to the main looper, without which the
        // editor has no line data for the keys.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void menuDialogsSaveThemeAndSyncAndOpenTheProjectPage() {
        ScriptEditorDialog activity = Robolectric.buildActivity(ScriptEditorDialog.class).setup().get();
        AlertDialog themes = openMenu(activity, R.id.menu_theme);
        ListView list = themes.getListView();
        // Item 3 in the list is the theme saved as 3, which sets the Darcula scheme and closes the
        // dialog.
        list.performItemClick(null, 3, 3);
        assertEquals(3, ScriptEditorConfig.INSTANCE.getEditorTheme());
        assertTrue(activity.getBinding().editor.getColorScheme() instanceof SchemeDarcula);
        assertFalse(themes.isShowing());

        AlertDialog sync = openMenu(activity, R.id.menu_sync);
        ((MaterialSwitch) sync.findViewById(R.id.sw)).setChecked(true);
        EditText port = ((TextInputLayout) sync.findViewById(R.id.til_port)).getEditText();
        port.setText("5000");
        sync.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work the click posted has run before the config is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ScriptEditorConfig.INSTANCE.getSyncEnabled());
        assertEquals(5000, ScriptEditorConfig.INSTANCE.getSyncPort());
        // A port that is no number (an empty field): the switch is saved, the stored port stays.
        new SyncConfirmListener(app.binding.ScriptSyncSettingsBinding.inflate(activity.getLayoutInflater())).onClick(sync, 0);
        assertFalse(ScriptEditorConfig.INSTANCE.getSyncEnabled());
        assertEquals(5000, ScriptEditorConfig.INSTANCE.getSyncPort());

        // The project dialog's positive button starts a view Intent, which the shadow records as
        // the next started activity.
        openMenu(activity, R.id.menu_project).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://code.example/sample/project", view.getDataString());
    }

    @Test
    public void drawerOpensTheScriptEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener is built on MainActivity's nav controller and drawer view, and choosing the
        // script editor item starts ScriptEditorDialog as an activity.
        new NavigationItemListener(Navigation.findNavController(main, R.id.nav_host_fragment), main.getBinding().navigationView)
                .onNavigationItemSelected(main.getBinding().navigationView.getMenu().findItem(R.id.nav_script_editor));
        assertEquals(ScriptEditorDialog.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void symbolKeysInsertAtTheCursor() {
        ScriptEditorDialog activity = Robolectric.buildActivity(ScriptEditorDialog.class).setup().get();
        CodeEditor editor = activity.getBinding().editor;
        editor.setText("ab");
        // Keys need the laid-out lines, so the test waits before placing the cursor.
        laidOut(editor);
        editor.setSelection(0, 1);
        activity.getBinding().symbolInput.getChildAt(1).performClick(); // "()"
        assertEquals("a()b", editor.getText().toString());
        // Selection (0, 1) puts the cursor between a and b; the "()" key inserts there and leaves
        // the cursor at column 2, between the brackets.
        assertEquals(2, editor.getCursor().getLeftColumn());

        editor.setSelectionRegion(0, 0, 0, 4);
        activity.getBinding().symbolInput.getChildAt(5).performClick(); // ";"
        assertEquals(";", editor.getText().toString());
        assertEquals(1, editor.getCursor().getLeftColumn());
        try {
            // A symbol list holding only an empty string is rejected when clicked, with this
            // message.
            new SymbolInputClickListener(activity.getBinding().symbolInput, new String[]{""}, 0).onClick(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("selectionOffset is invalid", e.getMessage());
        }
    }

    @Test
    public void selectionControllerAndMarkersWorkOnTheEditor() {
        ScriptEditorDialog activity = Robolectric.buildActivity(ScriptEditorDialog.class).setup().get();
        CodeEditor editor = activity.getBinding().editor;
        EditorSelectionController controller = activity.getSelectionController();
        int[] cleared = {0};
        // Counts each SelectionClearedEvent so the test can see how many times the selection was
        // reported gone.
        editor.subscribeEvent(SelectionClearedEvent.class, (event, unsubscribe) -> cleared[0]++);
        editor.setText("let a");
        editor.setSelectionRegion(0, 0, 0, 3);
        editor.dispatchEvent(new SelectTextEvent(editor));
        assertTrue(controller.hasSelection());
        assertTrue(controller.hasSelectionAt(0));
        // hasSelectionAt(1) is false although column 1 lies in the selection, so its argument
        // counts lines.
        assertFalse(controller.hasSelectionAt(1));
        assertEquals(3, controller.getCurrentCursor().end);
        editor.dispatchEvent(new DeselectTextEvent(editor));
        // A second deselect with nothing selected fires no further cleared event, so the count
        // stays 1.
        editor.dispatchEvent(new DeselectTextEvent(editor));
        assertFalse(controller.hasSelection());
        assertFalse(controller.hasSelectionAt(0));
        assertEquals(1, cleared[0]);

        EditorMarkers markers = new EditorMarkers(editor);
        ArrayList<EditorMarkers.Marker> found = new ArrayList<>();
        found.add(new EditorMarkers.Marker(4, 5, DiagnosticRegion.SEVERITY_ERROR));
        // MarkersUpdate is run directly here, turning the error marker from 4 to 5 into a
        // diagnostic region the editor can be queried for.
        new MarkersUpdate(markers, editor, found).run();
        ArrayList<DiagnosticRegion> shown = new ArrayList<>();
        // Querying 0 to 5 covers the marker, which comes back with its start at 4.
        editor.getDiagnostics().queryInRegion(shown, 0, 5);
        assertEquals(1, shown.size());
        assertEquals(4, shown.get(0).startIndex);
    }
}
