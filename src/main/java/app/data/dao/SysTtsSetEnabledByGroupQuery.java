/*
 * Reusable Room statement whose first placeholder is the new isEnabled value and whose second is
 * the groupId, so the caller has to bind them in that order.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class SysTtsSetEnabledByGroupQuery extends androidx.room.SharedSQLiteStatement {

    public SysTtsSetEnabledByGroupQuery(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE sysTts SET isEnabled = ? WHERE groupId = ?";
    }

}
