/*
 * Reusable Room statement that sets isEnabled on every sysTts row at once to the single bound
 * value, with no row filter.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class SysTtsSetAllEnabledQuery extends androidx.room.SharedSQLiteStatement {

    public SysTtsSetAllEnabledQuery(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE sysTts SET isEnabled = ?";
    }

}
