/*
 * Room insertion adapter that stores a ReplaceRule in replaceRule with INSERT OR REPLACE, binding
 * its eight fields to the eight placeholders in column order.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public ReplaceRuleInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an auto-assigned integer key a rule with
        // id 0 is inserted as a new row. A rule with id 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `replaceRule` (`id`,`groupId`,`name`,`isEnabled`,`isRegex`,`pattern`,`replacement`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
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

        // Both flags are stored as 1 or 0 because SQLite keeps booleans as integers.
        statement.bindLong(4, (long)(rule.isEnabled ? 1 : 0));
        statement.bindLong(5, (long)(rule.isRegex ? 1 : 0));
        // A null pattern or replacement is bound as SQL NULL, so placeholders 6 and 7 are always
        // filled and the later positions stay aligned.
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
    }

}
