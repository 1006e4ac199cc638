/*
 * Room update adapter that rewrites all four columns of the replaceRuleGroup row whose id matches
 * the entity. With OR ABORT, a constraint violation aborts the statement and raises an error
 * instead of replacing another row.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ReplaceRuleGroupUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "UPDATE OR ABORT `replaceRuleGroup` SET `id` = ?,`name` = ?,`order` = ?,`isExpanded` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ItemGroupEntity group = (ItemGroupEntity)entity;
        statement.bindLong(1, group.id);
        String name = group.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        statement.bindLong(3, group.order);
        statement.bindLong(4, (long)(group.isExpanded ? 1 : 0));
        // The fifth placeholder is the WHERE key and reuses group.id, so the row is found by the
        // same id that column 1 writes back, and the id stays unchanged.
        statement.bindLong(5, group.id);
    }

}
