/*
 * Room deletion adapter that removes one replaceRule row per entity, matched on its id. Only the
 * id is bound, so no other field of the rule affects which row is deleted.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ReplaceRule;

public final class ReplaceRuleDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ReplaceRuleDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `replaceRule` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The entity has to be a ReplaceRule; any other type fails this cast with a
        // ClassCastException.
        statement.bindLong(1, ((ReplaceRule)entity).id);
    }

}
