/*
 * Room deletion adapter that removes one replaceRuleGroup row per entity, matched on its id. Name,
 * order and expansion state are not bound and play no part.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import replacerule.ItemGroupEntity;

public final class ReplaceRuleGroupDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ReplaceRuleGroupDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `replaceRuleGroup` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The entity has to be an ItemGroupEntity, or this cast throws a ClassCastException.
        statement.bindLong(1, ((ItemGroupEntity)entity).id);
    }

}
