/*
 * Gives typed access to replace rules and their groups. Every write follows one pattern: it
 * refuses to run inside a suspending transaction, opens a transaction, lets a per-entity adapter
 * write all given items, then marks success. A failure part way therefore rolls back the whole
 * batch. deleteByGroup borrows a shared statement that it must release afterwards.
 * getGroupsWithRules reads groups in their order, and loadRules fills a map from group id to rule
 * list with a single query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;
import replacerule.ItemLinkEntity;
import replacerule.ReplaceRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The replace-rule DAO, in the form room-compiler gives it: each write runs its adapter in a
 * transaction.
 */
public final class ReplaceRuleDao {

    public final RoomDatabase database;

    private final ReplaceRuleInsertAdapter insertAdapter;

    private final ReplaceRuleUpdateAdapter updateAdapter;

    private final ReplaceRuleDeleteAdapter deleteAdapter;

    private final ReplaceRuleGroupInsertAdapter groupInsertAdapter;

    private final ReplaceRuleGroupUpdateAdapter groupUpdateAdapter;

    private final ReplaceRuleGroupDeleteAdapter groupDeleteAdapter;

    private final ReplaceRuleDeleteByGroupQuery deleteByGroupQuery;

    public ReplaceRuleDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new ReplaceRuleInsertAdapter(database);
        this.updateAdapter = new ReplaceRuleUpdateAdapter(database);
        this.deleteAdapter = new ReplaceRuleDeleteAdapter(database);
        this.groupInsertAdapter = new ReplaceRuleGroupInsertAdapter(database);
        this.groupUpdateAdapter = new ReplaceRuleGroupUpdateAdapter(database);
        this.groupDeleteAdapter = new ReplaceRuleGroupDeleteAdapter(database);
        this.deleteByGroupQuery = new ReplaceRuleDeleteByGroupQuery(database);
    }

    public void insert(ReplaceRule... rules) {
        // Room's check throws when called from inside a coroutine transaction, where this blocking
        // call may not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(rules);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached; if
            // the adapter throws, every row of this call is rolled back.
            this.database.endTransaction();
        }
    }

    public void update(ReplaceRule... rules) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(rules);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void delete(ReplaceRule... rules) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(rules);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void insertGroup(ItemGroupEntity... groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.groupInsertAdapter.insert(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void updateGroup(ItemGroupEntity... groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.groupUpdateAdapter.handleMultiple(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void deleteGroup(ItemGroupEntity... groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.groupDeleteAdapter.handleMultiple(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Deletes every rule of the group. */
    public void deleteByGroup(long groupId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally so the
        // next call can reuse it; argument 1 is the group id.
        SupportSQLiteStatement statement = this.deleteByGroupQuery.acquire();
        statement.bindLong(1, groupId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByGroupQuery.release(statement);
        }
    }

    /** The groups in their order, each with its rules. */
    @SuppressWarnings("unchecked")
    public List<ItemLinkEntity> getGroupsWithRules() {
        // The query takes no arguments, so it is acquired with a count of zero.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM replaceRuleGroup ORDER BY `order` ASC", 0);
        return (List<ItemLinkEntity>) new RuleGroupsQueryCallable(this, query).call();
    }

    /** Fills the list of each group id in the map with the rules of that group. */
    public void loadRules(LongSparseArray<ArrayList<ReplaceRule>> rulesByGroup) {
        // An empty map would produce an empty IN () list, so the method returns at once and
        // queries nothing.
        if (rulesByGroup.isEmpty()) {
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `id`,`groupId`,`name`,`isEnabled`,`isRegex`,`pattern`,`replacement`,`order` FROM `replaceRule` WHERE `groupId` IN (");
        int size = rulesByGroup.size();
        // There is one placeholder per key, and keys are bound from index 1. For keys 4, 9 and 12
        // the clause is IN (?,?,?), with 4 bound at 1, 9 at 2 and 12 at 3.
        StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), size);
        for (int i = 0; i < size; i++) {
            query.bindLong(i + 1, rulesByGroup.keyAt(i));
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // Column 1 is groupId. Each row is added to the list stored under that key, and a
                // key whose list is null gets nothing.
                ArrayList<ReplaceRule> rules = rulesByGroup.get(cursor.getLong(1));
                if (rules != null) {
                    // Columns follow the SELECT order. Columns 2, 5 and 6 (name, pattern,
                    // replacement) may be null, 3 and 4 are booleans stored as nonzero integers,
                    // and 7 is order.
                    rules.add(new ReplaceRule(cursor.getLong(0), cursor.getLong(1),
                            cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0,
                            cursor.getInt(4) != 0, cursor.isNull(5) ? null : cursor.getString(5),
                            cursor.isNull(6) ? null : cursor.getString(6), cursor.getInt(7)));
                }
            }
        } finally {
            // The cursor is closed and the query returned to its pool even if building a rule
            // throws.
            cursor.close();
            query.release();
        }
    }

}
