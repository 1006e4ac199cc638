/*
 * Drives the replace rule screens the way a user would and checks the rows stored in the app
 * database. The list opens from the main drawer and is filtered through its search box; its rows
 * are read from the RecyclerView's data bindings. The edit screen validates, previews and saves a
 * rule, and the row menu deletes one. After each change made from the list, the last broadcast
 * must carry the replacer-only flag for SystemTtsService.
 */
package replacelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.service.systts.SystemTtsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.binding.ReplaceRuleItemBinding;
import app.binding.SysttsReplaceEditActivityBinding;
import locator.ServiceLocator;
import replacerule.ReplaceRule;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleScreensTest {
    /** The list as the drawer opens it. */
    private static ReplaceRuleListActivity openList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Picking the drawer item starts the list screen; idling the looper lets that posted start
        // happen before the started intent is read and used to build the screen.
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.nav_replace_rules, 0);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ReplaceRuleListActivity.class, started).setup().get();
    }

    /**
     * Sets the search text and idles so the filter and layout run. Only rows attached to the
     * RecyclerView are returned, each through the binding stored in its tag.
     */
    private static List<ReplaceRuleItemBinding> rows(ReplaceRuleListActivity list, String search) {
        list.getBinding().etSearch.setText(search);
        ShadowLooper.idleMainLooper();
        RecyclerView view = list.getBinding().recyclerView;
        List<ReplaceRuleItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add((ReplaceRuleItemBinding) view.getChildAt(i).getTag(R.id.dataBinding));
        }
        return rows;
    }

    /**
     * Returns every row with that name as groupId,isEnabled,isRegex,pattern,replacement plus a
     * trailing semicolon. One enabled plain rule reads 0,1,0,alpha,a; and an empty string means
     * there is no row.
     */
    private static String stored(String name) {
        try (Cursor c = ServiceLocator.getDatabase().query("SELECT groupId, isEnabled, isRegex, pattern, replacement FROM replaceRule WHERE name = ?", new Object[]{name})) {
            StringBuilder rows = new StringBuilder();
            while (c.moveToNext()) rows.append(c.getLong(0)).append(',').append(c.getInt(1)).append(',').append(c.getInt(2)).append(',').append(c.getString(3)).append(',').append(c.getString(4)).append(';');
            return rows.toString();
        }
    }

    /**
     * True only if some broadcast was sent and the latest one has KEY_IS_ONLY_REPLACER set.
     */
    private static boolean toldReplacerOnly(ReplaceRuleListActivity screen) {
        List<Intent> told = shadowOf(screen.getApplication()).getBroadcastIntents();
        return !told.isEmpty() && told.get(told.size() - 1).getBooleanExtra(SystemTtsService.KEY_IS_ONLY_REPLACER, false);
    }

    @Test
    public void listFiltersAndStoresTheRowBox() {
        // The stored rows show that the fourth and fifth constructor values become isEnabled and
        // isRegex.
        ServiceLocator.getDatabase().getReplaceRuleDao().insert(new ReplaceRule(0, 0, "list-plain", true, false, "alpha", "a", 0),
                new ReplaceRule(0, 0, "list-regex", true, true, "be+ta", "b", 0));
        ReplaceRuleListActivity list = openList();
        assertEquals(2, rows(list, "list-").size());
        // the pattern is searched too
        List<ReplaceRuleItemBinding> found = rows(list, "be+t");
        // One hit proves the search matches pattern text literally. As a regex, be+t would not
        // match be+ta, and neither name contains it.
        assertEquals(1, found.size());
        assertEquals("be+ta", found.get(0).enabledCheckBox.getText().toString());
        assertTrue(found.get(0).enabledCheckBox.isChecked());

        // Unticking the box stores isEnabled 0 for that rule only, while the plain rule keeps 1.
        found.get(0).enabledCheckBox.performClick();
        assertEquals("0,0,1,be+ta,b;", stored("list-regex"));
        assertEquals("0,1,0,alpha,a;", stored("list-plain"));
        assertTrue(toldReplacerOnly(list));
    }

    @Test
    public void editScreenShowsTheResultAndSavesOnlyWithAPattern() {
        ReplaceRuleListActivity list = openList();
        // The add item starts the edit screen with no rule, and that screen is then built from the
        // started intent.
        assertTrue(shadowOf(list).clickMenuItem(R.id.add));
        ReplaceRuleEditActivity edit = Robolectric.buildActivity(ReplaceRuleEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        SysttsReplaceEditActivityBinding screen = edit.getBinding();
        // the database's default group is offered
        assertEquals("Default group", screen.spinnerGroup.getText().toString());
        screen.etName.setText("edit-rule");
        screen.etTestText.setText("a12b12");
        screen.etReplacement.setText("<$1>");
        // Saving with no pattern shows the error, stores nothing and leaves the screen open.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.menu_save));
        assertEquals("The pattern is empty", screen.tilPattern.getError().toString());
        assertEquals("", stored("edit-rule"));
        assertFalse(edit.isFinishing());

        screen.etPattern.setText("(\\d)2");
        // With regex off the pattern is plain text, and (\d)2 as typed does not occur in a12b12,
        // so the preview is unchanged.
        assertEquals("a12b12", screen.tvResult.getText().toString());
        screen.switchIsRegex.setChecked(true);
        // As a regex, each 12 matches with group 1 holding 1, so <$1> turns a12b12 into a<1>b<1>.
        assertEquals("a<1>b<1>", screen.tvResult.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        // A valid save finishes the screen, and the new rule is stored enabled, as a regex, in
        // group 0.
        assertTrue(edit.isFinishing());
        assertEquals("0,1,1,(\\d)2,<$1>;", stored("edit-rule"));

        // a row opens its rule; the changed pattern is stored on the same row
        list = Robolectric.buildActivity(ReplaceRuleListActivity.class).setup().get();
        // The row's edit button starts the edit screen for that rule, with its fields filled in.
        rows(list, "edit-rule").get(0).editButton.performClick();
        edit = Robolectric.buildActivity(ReplaceRuleEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        screen = edit.getBinding();
        assertEquals("edit-rule", screen.etName.getText().toString());
        screen.etTestText.setText("a12b12");
        screen.etPattern.setText("b(\\d)");
        // b(\d) matches only b1, which gives a12<1>2.
        assertEquals("a12<1>2", screen.tvResult.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        // stored still returns a single row, so saving an opened rule updates it instead of adding
        // a second one.
        assertEquals("0,1,1,b(\\d),<$1>;", stored("edit-rule"));
    }

    @Test
    public void moreButtonDeletesTheRule() {
        ServiceLocator.getDatabase().getReplaceRuleDao().insert(new ReplaceRule(0, 0, "delete-me", true, false, "gone", "", 0));
        ReplaceRuleListActivity list = openList();
        // The row's more button opens a popup whose first item is Delete.
        rows(list, "delete-me").get(0).moreButton.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("Delete", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        // Delete removes the rule from the database and from the filtered list, and the service is
        // told.
        assertEquals("", stored("delete-me"));
        assertTrue(rows(list, "delete-me").isEmpty());
        assertTrue(toldReplacerOnly(list));
    }
}
