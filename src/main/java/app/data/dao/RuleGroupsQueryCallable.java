package app.data.dao;

import android.database.Cursor;

import replacerule.ItemGroupEntity;
import replacerule.ItemLinkEntity;
import replacerule.ReplaceRule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads each replace-rule group with its rules as ItemLinkEntity values, in cursor order.
 */
public final class RuleGroupsQueryCallable implements Callable {

    public final ReplaceRuleDao dao;

    public final s1.b0_2 roomSql;

    public RuleGroupsQueryCallable(ReplaceRuleDao dao, s1.b0_2 roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        ReplaceRuleDao dao = this.dao;
        s1.z_2 database = dao.database;
        database.c();
        ArrayList list;
        try {
            Cursor cursor = androidx.lifecycle.o_2.f(database, this.roomSql, true);
            try {
                r.e_2<ArrayList<ReplaceRule>> rulesByGroup = new r.e_2<>();

                // collect every group id first so the rules of all groups are loaded together
                while (cursor.moveToNext()) {
                    long groupId = cursor.getLong(0);
                    // A repeated group id keeps its first list, so each id maps to exactly one
                    // list.
                    if ((ArrayList)rulesByGroup.e(groupId, null) == null) {
                        rulesByGroup.h(groupId, new ArrayList<>());
                    }
                }
                // Rewinds so the second loop reads every row again from the first one.
                cursor.moveToPosition(-1);
                dao.loadRules(rulesByGroup);
                list = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    // Columns are read by position: 0 is id, 1 is name (may be null), 2 is order,
                    // and 3 is isExpanded, where any nonzero value means true.
                    long id = cursor.getLong(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    int order = cursor.getInt(2);
                    boolean isExpanded = cursor.getInt(3) != 0;
                    ItemGroupEntity group = new ItemGroupEntity(id, name, order, isExpanded);
                    // A group that got no entry from loadRules receives an empty list, so the
                    // rules are never null.
                    ArrayList rules = (ArrayList)rulesByGroup.e(cursor.getLong(0), null);
                    if (rules == null) {
                        rules = new ArrayList<>();
                    }

                    list.add(new ItemLinkEntity(group, rules));
                }

                // This is reached only after both loops finish. If an exception is thrown, only
                // the finally blocks run.
                database.l();
            } finally {
                cursor.close();
            }
        } finally {
            // Runs whether the query succeeds or throws.
            database.j();
        }
        return list;
    }

    /**
     * This is tied to garbage collection rather than to call(), so the same roomSql serves every
     * call.
     */
    @Override
    public void finalize() {
        this.roomSql.f();
    }

}
