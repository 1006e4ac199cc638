/*
 * Room update adapter that rewrites every column of the replaceRule row whose id matches the
 * entity. Field-to-column binding matches the insert adapter, plus a ninth placeholder for the
 * WHERE key.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ReplaceRuleUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        // OR ABORT makes a constraint violation, such as a changed id colliding with another row,
        // abort this statement with an error.
        return "UPDATE OR ABORT `replaceRule` SET `id` = ?,`groupId` = ?,`name` = ?,`isEnabled` = ?,`isRegex` = ?,`pattern` = ?,`replacement` = ?,`order` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ReplaceRule rule = (ReplaceRule)entity;
        statement.bindLong(1, rule.id);
        statement.bindLong(2, rule.groupId);
        String name = rule.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }

        // Flags are written as 1 or 0 because SQLite has no boolean column type.
        statement.bindLong(4, (long)(rule.isEnabled ? 1 : 0));
        statement.bindLong(5, (long)(rule.isRegex ? 1 : 0));
        String pattern = rule.pattern;
        if (pattern == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, pattern);
        }

        String replacement = rule.replacement;
        if (replacement == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, replacement);
        }

        statement.bindLong(8, rule.order);
        // The WHERE key is bound from rule.id, the same value written to column 1, so the update
        // locates the row by its own id.
        statement.bindLong(9, rule.id);
    }

}
