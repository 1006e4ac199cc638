/*
 * Room update adapter that writes a ChapterEntity into the SystemTtsGroup row with the same
 * groupId. The nested AudioParams is flattened into three audioParams_ columns of doubles, all set
 * to NULL when it is absent. With UPDATE OR REPLACE, a conflicting row is replaced instead of the
 * statement aborting.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

import systts.AudioParams;
import systts.ChapterEntity;

public final class SystemTtsGroupUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public SystemTtsGroupUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "UPDATE OR REPLACE `SystemTtsGroup` SET `groupId` = ?,`name` = ?,`order` = ?,`isExpanded` = ?,`audioParams_speed` = ?,`audioParams_volume` = ?,`audioParams_pitch` = ? WHERE `groupId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        ChapterEntity group = (ChapterEntity)entity;
        statement.bindLong(1, group.groupId);
        String name = group.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        statement.bindLong(3, group.order);
        // isExpanded is stored as 1 or 0 because SQLite has no boolean type.
        statement.bindLong(4, (long)(group.isExpanded ? 1 : 0));
        AudioParams audioParams = group.audioParams;
        // Speed, volume and pitch are written together, or all three become NULL, so no column
        // keeps an old value from earlier audio params.
        if (audioParams != null) {
            statement.bindDouble(5, audioParams.speed);
            statement.bindDouble(6, audioParams.volume);
            statement.bindDouble(7, audioParams.pitch);
        } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
        }

        // The WHERE key is group.groupId, the same value written to column 1, so the row is
        // located by its own key.
        statement.bindLong(8, group.groupId);
    }

}
