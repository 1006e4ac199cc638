/*
 * Reusable Room statement that deletes every sysTts row whose groupId equals its single
 * placeholder, which the caller binds first.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class SysTtsDeleteByGroupQuery extends androidx.room.SharedSQLiteStatement {

    public SysTtsDeleteByGroupQuery(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE from sysTts WHERE groupId = ?";
    }

}
