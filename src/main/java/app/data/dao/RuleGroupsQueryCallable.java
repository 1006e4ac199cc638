/*
 * Loads groups together with their replace rules inside one transaction and returns an ArrayList
 * of ItemLinkEntity, one per group row the query returns. The cursor is read twice. The first pass
 * collects each distinct group id into a LongSparseArray of empty lists, which dao.loadRules
 * receives. The second pass builds each group and attaches the list stored under its id. Columns
 * are read by position: 0 is id, 1 is name, 2 is order and 3 is isExpanded.
 */
package app.data.dao;

import android.database.Cursor;

import replacerule.ItemGroupEntity;
import replacerule.ItemLinkEntity;
import replacerule.ReplaceRule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RuleGroupsQueryCallable implements Callable {

    public final ReplaceRuleDao dao;

    /**
     * Prepared query owned by this callable; finalize releases it.
     */
    public final androidx.room.RoomSQLiteQuery roomSql;

    public RuleGroupsQueryCallable(ReplaceRuleDao dao, androidx.room.RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        ReplaceRuleDao dao = this.dao;
        androidx.room.RoomDatabase database = dao.database;
        // Both passes and the rule loading run inside one transaction, so the group rows and the
        // rules read for them come from the same database state.
        database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, this.roomSql, true);
            try {
                androidx.collection.LongSparseArray<ArrayList<ReplaceRule>> rulesByGroup = new androidx.collection.LongSparseArray<>();

                // collect every group id first so the rules of all groups are loaded together
                while (cursor.moveToNext()) {
                    long groupId = cursor.getLong(0);
                    // A group id seen more than once still gets only one list.
                    if ((ArrayList)rulesByGroup.get(groupId, null) == null) {
                        rulesByGroup.put(groupId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so that the second loop starts again at row 0.
                cursor.moveToPosition(-1);
                dao.loadRules(rulesByGroup);
                list = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    int order = cursor.getInt(2);
                    boolean isExpanded = cursor.getInt(3) != 0;
                    ItemGroupEntity group = new ItemGroupEntity(id, name, order, isExpanded);
                    // If a group id has no entry in the map after loading, it gets an empty list
                    // instead of null.
                    ArrayList rules = (ArrayList)rulesByGroup.get(cursor.getLong(0), null);
                    if (rules == null) {
                        rules = new ArrayList<>();
                    }

                    list.add(new ItemLinkEntity(group, rules));
                }

                // The transaction is marked successful only after every row is built; an exception
                // skips this, and endTransaction then rolls back.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    @Override
    public void finalize() {
        // Releases the prepared query when this callable is garbage-collected.
        this.roomSql.release();
    }

}
