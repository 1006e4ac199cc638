/*
 * Drives the config pages of MainActivity against the app database to check the TTS list. It
 * covers a row's checkbox and listen button, expanding a group and using its checkbox, an edit
 * that changes nothing, and the label shown for a custom-tag rule with no tag. Items are written
 * straight through the DAO and read back with raw SQL, and each test ends by deleting what it
 * added so the tests stay independent. Lists are reached through the ViewPager2: page 0 shows
 * groups and page 1 plain items. Each row's binding is found under its dataBinding view tag.
 */
package tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.config.AppConfig;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.binding.BaseListGroupItemBinding;
import app.binding.ListItemBinding;
import locator.ServiceLocator;
import systts.ListItemData;

@RunWith(RobolectricTestRunner.class)
public class TtsListPagesTest {
    @After
    public void clear() {
        // Removes every item, every group except the default groupId 0, and speech rules with an
        // empty ruleId, so the next test starts with only the default group.
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sysTts");
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM SystemTtsGroup WHERE groupId != 0");
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM speechRule WHERE ruleId = ''");
    }

    /**
     * Name, order and id all come from id: save(21, 0, false) gives "item 21" with order 21,
     * disabled, in the default group.
     */
    private static ListItemData save(long id, long groupId, boolean enabled) {
        ListItemData item = new ListItemData();
        item.id = id;
        item.groupId = groupId;
        item.displayName = "item " + id;
        item.isEnabled = enabled;
        item.order = (int) id;
        ServiceLocator.getDatabase().getTtsDao().save(item);
        return item;
    }

    /**
     * Joins every column of every result row, with commas between columns and a semicolon after
     * each row. One row holding 1 reads "1;", and rows (31,1),(32,1) read "31,1;32,1;".
     */
    private static String row(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = ServiceLocator.getDatabase().query(sql, null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) out.append(cursor.getString(i)).append(i + 1 < cursor.getColumnCount() ? "," : ";");
            }
        }
        return out.toString();
    }

    /** The list of the config page's page 0 (groups) or 1 (plain), shown. */
    private static RecyclerView page(Activity activity, int position) {
        // Climbs three parents from the page-0 list to reach the ViewPager2, so this relies on
        // that list already being in the view tree.
        ViewPager2 pager = (ViewPager2) ((View) activity.findViewById(R.id.recyclerView).getParent().getParent()).getParent();
        // Passing false switches the page without a smooth scroll; idling then lets the page bind
        // its rows.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Page 0's list has the id recyclerView and page 1's the id rv.
        return activity.findViewById(position == 0 ? R.id.recyclerView : R.id.rv);
    }

    private static Object binding(RecyclerView list, int position) {
        // The child index is the laid-out row, so the row must be on screen.
        return list.getChildAt(position).getTag(R.id.dataBinding);
    }

    @Test
    public void rowBoxIsStoredAndShownAgain() {
        save(21, 0, false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListItemBinding row = (ListItemBinding) binding(page(activity, 1), 0);
        assertEquals("item 21", row.titleText.getText().toString());
        assertEquals("System", row.typeText.getText().toString());
        // An item saved with no audio params shows three zeros separated by bars.
        assertEquals("0.0 | 0.0 | 0.0", row.bottomText.getText().toString());
        // Clicking the box stores isEnabled 1 and sends a broadcast.
        row.checkBox.performClick();
        assertEquals("1;", row("SELECT isEnabled FROM sysTts WHERE id = 21"));
        assertFalse(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());

        row.listenButton.performClick();
        // The listen button creates a new TextToSpeech; reporting success to its listener lets the
        // test text be spoken.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(AppConfig.INSTANCE.getTestText(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // A new activity reads the stored state back, so its box shows as checked.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((ListItemBinding) binding(page(again, 1), 0)).checkBox.isChecked());
    }

    @Test
    public void groupRowIsExpandedAndItsBoxSetsOnlyItsItems() {
        // Adds a collapsed group 7, ordered after the default group.
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO SystemTtsGroup (groupId, name, `order`, isExpanded) VALUES (7, 'other', 1, 0)");
        // Also collapses the default group, so page 0 first shows only the two group rows.
        ServiceLocator.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE SystemTtsGroup SET isExpanded = 0 WHERE groupId = 0");
        save(31, 0, false);
        save(32, 0, true);
        save(33, 7, false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView groups = page(activity, 0);
        assertEquals(2, groups.getAdapter().getItemCount());
        BaseListGroupItemBinding group = (BaseListGroupItemBinding) binding(groups, 0);
        assertEquals(activity.getString(R.string.systts_default_group), group.textView.getText().toString());
        // The default group has one item off (31) and one on (32), so its box is in the mixed
        // state, 2.
        assertEquals(2, group.checkBox.getCheckedState());

        // Clicking the group row stores isExpanded 1 and lists its items under it: two groups plus
        // two items give four rows.
        group.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1;", row("SELECT isExpanded FROM SystemTtsGroup WHERE groupId = 0"));
        assertEquals(4, groups.getAdapter().getItemCount());
        assertEquals("item 31", ((ListItemBinding) binding(groups, 1)).titleText.getText().toString());

        ((BaseListGroupItemBinding) binding(groups, 0)).checkBox.performClick();
        // The group's box enabled both items of group 0, while item 33 in group 7 stayed off.
        assertEquals("31,1;32,1;33,0;", row("SELECT id, isEnabled FROM sysTts ORDER BY id"));
        assertFalse(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void anItemEditedUnchangedKeepsEveryColumn() {
        // Every speech-rule field and the engine get non-default values, so a column lost on the
        // round trip would show up.
        ListItemData item = save(41, 0, true);
        item.speechRule.target = 2;
        item.speechRule.isStandby = true;
        item.speechRule.tag = "dialogue";
        item.speechRule.tagRuleId = "rule";
        item.speechRule.tagName = "Dialogue";
        item.speechRule.tagData.put("key", "value");
        item.speechRule.configId = 5;
        ((SystemTts) item.tts).setEngine("engine");
        item.tts.getAudioParams().speed = 1.5f;
        ServiceLocator.getDatabase().getTtsDao().save(item);
        // A snapshot of the whole stored row, compared after the edit.
        String stored = row("SELECT * FROM sysTts WHERE id = 41");

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListItemBinding row = (ListItemBinding) binding(page(activity, 1), 0);
        ShadowActivity shadow = shadowOf(activity);
        // Clicking the card opens the editor too, with the same item.
        row.cardView.performClick();
        assertEquals(41, ((ListItemData) shadow.getNextStartedActivityForResult().intent.getParcelableExtra("KEY_DATA")).id);
        row.editButton.performClick();
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        ListItemData opened = edit.intent.getParcelableExtra("KEY_DATA");
        // Returns the opened item unchanged, as when the editor is confirmed.
        shadow.receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_DATA", opened));
        assertEquals(stored, row("SELECT * FROM sysTts WHERE id = 41"));
    }

    @Test
    public void aCustomTagRowWithNoTagChosenShowsTheNotFoundLabel() {
        // An item with target 4 and no tag fields set.
        ListItemData item = new ListItemData();
        item.speechRule.target = 4;
        ServiceLocator.getDatabase().getTtsDao().save(item);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListItemBinding row = (ListItemBinding) binding(page(activity, 1), 0);
        assertEquals(activity.getString(R.string.systts_not_found_speech_rule_tag), row.nameText.getText().toString());
    }
}
