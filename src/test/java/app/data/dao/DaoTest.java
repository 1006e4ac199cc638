/*
 * Exercises the Room DAOs of AppDatabase against a fresh in-memory database that is built before
 * each test and closed after it, so no rows pass from one test to the next. Each test changes rows
 * through a DAO and then reads the raw table back through row, which flattens a query result into
 * one string, so column order and null handling are checked as stored. The last test also drives
 * the predicate and comparator helpers and the config repository from ServiceLocator, which works
 * on the app's own database rather than the in-memory one.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;

import com.github.jing332.tts_server_android.data.AppDatabase;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import configs.ConfigEntity;
import locator.ServiceLocator;

import replacerule.ItemGroupEntity;
import replacerule.ItemLinkEntity;
import replacerule.ReplaceRule;
import systts.AudioParams;
import systts.ChapterEntity;
import systts.ListItemData;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the DAO calls run on the test thread, where Room would
        // otherwise refuse them.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Joins each row's columns with commas and ends each row with a semicolon, writing SQL NULL as
     * the word null and an empty string as nothing; two rows of one column holding 1 and 2 give
     * "1;2;", and no rows give the empty string.
     */
    private String row(String sql) {
        Cursor c = db.query(sql, null);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) sb.append(c.isNull(i) ? "null" : c.getString(i)).append(i + 1 < c.getColumnCount() ? "," : ";");
        }
        c.close();
        return sb.toString();
    }

    @Test
    public void replaceRules() {
        ReplaceRuleDao dao = db.getReplaceRuleDao();
        // the database made its default group; the rest works without it
        assertEquals("0,Default group,0,0;", row("SELECT * FROM replaceRuleGroup"));
        // Only the id of the passed group decides which row goes, so the default group 0 is
        // removed although its name is passed as null.
        dao.deleteGroup(new ItemGroupEntity(0, null, 0, false));
        dao.insertGroup(new ItemGroupEntity(2, "b", 1, true), new ItemGroupEntity(1, null, 0, false), new ItemGroupEntity(3, "empty", 2, false));
        ReplaceRule rule = new ReplaceRule(0, 1, "r", true, false, "a", "b", 0);
        dao.insert(rule, new ReplaceRule(0, 2, null, false, true, null, null, 1));
        // id 0 got an auto id; null strings stay null
        assertEquals("1,1,r,1,0,a,b,0;2,2,null,0,1,null,null,1;", row("SELECT * FROM replaceRule"));
        // update finds its row by id, so the object is first given the id 1 that the database
        // assigned; afterwards only the pattern column differs, a becoming x.
        rule.id = 1;
        rule.pattern = "x";
        dao.update(rule);
        dao.updateGroup(new ItemGroupEntity(2, "c", 1, false));
        assertEquals("1,1,r,1,0,x,b,0;", row("SELECT * FROM replaceRule WHERE id = 1"));
        assertEquals("2,c,1,0;", row("SELECT * FROM replaceRuleGroup WHERE id = 2"));

        // Groups come back in the order 1, 2, 3, each with its rules; group 3 has no rules and
        // still appears, with an empty list.
        List<ItemLinkEntity> groups = dao.getGroupsWithRules();
        assertEquals(3, groups.size());
        assertNull(groups.get(0).group.name);
        assertEquals("x", groups.get(0).rules.get(0).pattern);
        assertEquals("c", groups.get(1).group.name);
        assertEquals(2L, groups.get(1).rules.get(0).id);
        assertTrue(groups.get(2).rules.isEmpty());

        // The rule passed differs from stored rule 1 in every field but its id, and the row still
        // goes, so delete matches on the id alone.
        dao.delete(new ReplaceRule(1, 0, "other", false, false, null, null, 9));
        dao.deleteByGroup(2);
        dao.deleteGroup(new ItemGroupEntity(3, null, 0, false));
        // Rule 1 went by delete and rule 2 by deleteByGroup(2), while groups 1 and 2 stay, since
        // removing rules leaves their groups in place.
        assertEquals("", row("SELECT id FROM replaceRule"));
        assertEquals("1;2;", row("SELECT id FROM replaceRuleGroup ORDER BY id"));
    }

    @Test
    public void sysTts() {
        SysTtsDao dao = db.getTtsDao();
        // Rows 1 and 2 go to group 1 and row 3 to group 2, so the group-wide calls below can be
        // told apart.
        for (int id = 1; id <= 3; id++) {
            ListItemData row = new ListItemData();
            row.id = id;
            row.groupId = id == 3 ? 2 : 1;
            dao.save(row);
        }
        // The group row is put in with raw SQL so that updateGroup later has a row to change;
        // order is quoted with backticks because it is an SQL keyword.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO SystemTtsGroup (groupId, name, `order`, isExpanded) VALUES (1, 'g', 0, 0)");
        ListItemData item = new ListItemData();
        item.id = 1;
        item.groupId = 1;
        item.displayName = "n";
        ((SystemTts) item.tts).setEngine("e");
        item.speechRule.tag = "dialogue";
        item.speechRule.tagData.put("k", "v");
        ListItemData bare = new ListItemData();
        bare.id = 2;
        bare.groupId = 1;
        // With no speech rule, every speechRule_ column is stored as NULL, as the check further
        // down shows.
        bare.speechRule = null;
        dao.update(item, bare);
        // an item travels in an Intent as its JSON
        android.os.Parcel parcel = android.os.Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The read must start where the write began, so the position goes back to 0 before the
        // item is rebuilt.
        parcel.setDataPosition(0);
        ListItemData copy = ListItemData.CREATOR.createFromParcel(parcel);
        assertEquals("e", ((SystemTts) copy.tts).getEngine());
        assertEquals("v", copy.speechRule.tagData.get("k"));
        // The tts object is stored as one JSON column holding the engine and every default, and
        // tagData as a JSON object; a rule with a tag but no rule id or name stores empty strings
        // in those columns, unlike the NULLs of a missing rule.
        assertEquals("1,1,n,0,{\"engine\":\"e\",\"locale\":\"\",\"voiceName\":null,\"audioParams\":{\"speed\":0.0,\"volume\":0.0,\"pitch\":0.0},\"playerParams\":{\"isEnabled\":false,\"rate\":0.0,\"volume\":0.0,\"pitch\":0.0},\"speechRate\":0,\"pitch\":0,\"sampleRate\":16000,\"isDirectPlay\":false,\"extraParams\":[]},0,0,0,dialogue,,,{\"k\":\"v\"},0;",
                row("SELECT * FROM sysTts WHERE id = 1"));
        assertEquals("null,null,null,null,null,null,null;", row("SELECT speechRule_target, speechRule_isStandby, speechRule_tag, speechRule_tagRuleId, speechRule_tagName, speechRule_tagData, speechRule_configId FROM sysTts WHERE id = 2"));

        dao.setAllEnabled(true);
        // First every row is enabled, then only group 1 is disabled, which leaves row 3 of group 2
        // enabled.
        dao.setAllEnabled(false, 1);
        assertEquals("1,0;2,0;3,1;", row("SELECT id, isEnabled FROM sysTts"));
        dao.deleteByGroup(1);
        assertEquals("3;", row("SELECT id FROM sysTts"));

        // The AudioParams values fill the last three columns; passing null for them, as next, sets
        // all three to NULL rather than keeping the old values.
        dao.updateGroup(new ChapterEntity(1, "h", 2, true, new AudioParams(1.5f, 0.5f, 1f)));
        assertEquals("1,h,2,1,1.5,0.5,1;", row("SELECT * FROM SystemTtsGroup WHERE groupId = 1"));
        dao.updateGroup(new ChapterEntity(1, null, 0, false, null));
        assertEquals("1,null,0,0,null,null,null;", row("SELECT * FROM SystemTtsGroup WHERE groupId = 1"));
    }

    @Test
    public void matchSortAndSpeechRules() {
        List<ReplaceRule> rules = new ArrayList<>(Arrays.asList(new ReplaceRule(1, 0, "a", true, false, null, null, 0), new ReplaceRule(2, 0, "b", true, false, null, null, 0)));
        // only the id decides, so a changed copy still removes its rule
        rules.removeIf(new FunctionPredicate(new IdMatchPredicate(new ReplaceRule(1, 9, "x", false, true, null, null, 5))));
        assertEquals(1, rules.size());
        assertEquals(2L, rules.get(0).id);

        ListItemData a = new ListItemData(), b = new ListItemData();
        a.order = 5;
        b.order = 1;
        List<ListItemData> items = new ArrayList<>(Arrays.asList(a, b));
        // Sorts by order ascending, so b with order 1 comes before a with order 5.
        items.sort(new SortIndexComparator<>());
        assertEquals(b, items.get(0));

        // the app's own database, handed out by ServiceLocator
        ItemGroupRepository repo = ServiceLocator.getInstance().getItemGroupRepository();
        ConfigEntity created = repo.findOrCreate("r1", true);
        created.ruleNames = java.util.Map.of("narration", "Narration");
        repo.updateConfigs(created);
        // The second call finds the config saved above rather than making another, so the id
        // matches and the count stays 1.
        ConfigEntity found = repo.findOrCreate("r1", true);
        assertEquals(created.id, found.id);
        assertEquals("Narration", found.ruleNames.get("narration"));
        assertEquals(1, repo.getCount());
        repo.deleteConfigs(found);
        assertEquals(0, repo.getAll().size());
    }
}
