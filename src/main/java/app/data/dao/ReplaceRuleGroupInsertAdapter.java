/*
 * Room insertion adapter that writes an ItemGroupEntity into replaceRuleGroup, binding its four
 * fields in column order. With INSERT OR REPLACE, a row that already has the same id is
 * overwritten instead of causing a conflict error.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public ReplaceRuleGroupInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `replaceRuleGroup` (`id`,`name`,`order`,`isExpanded`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ItemGroupEntity group = (ItemGroupEntity)entity;
        statement.bindLong(1, group.id);
        String name = group.name;
        // A null name is bound as SQL NULL rather than being passed to bindString.
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        statement.bindLong(3, group.order);
        // SQLite has no boolean type, so isExpanded is stored as 1 for true and 0 for false.
        statement.bindLong(4, (long)(group.isExpanded ? 1 : 0));
    }

}
