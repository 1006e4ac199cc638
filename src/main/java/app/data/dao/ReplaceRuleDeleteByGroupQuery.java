/*
 * Reusable Room statement that deletes every ReplaceRule row whose groupId equals its single
 * placeholder, which the caller binds before running it.
 */
package app.data.dao;

import com.github.jing332.tts_server_android.data.AppDatabase;

public final class ReplaceRuleDeleteByGroupQuery extends androidx.room.SharedSQLiteStatement {

    public ReplaceRuleDeleteByGroupQuery(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE from ReplaceRule WHERE groupId = ?";
    }

}
