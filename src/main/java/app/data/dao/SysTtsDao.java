/*
 * Writes system TTS rows and their groups. Adapter writes wrap each batch in one transaction. The
 * three bulk statements (delete by group, enable all, enable by group) each acquire their shared
 * statement and bind it. Each then hands it to run, which executes it in a transaction and
 * releases it afterwards. save builds an insert-or-update from a bare insert followed by an
 * update.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.jing332.tts_server_android.data.AppDatabase;

import systts.ChapterEntity;
import systts.ListItemData;

/**
 * The system TTS DAO, in the form room-compiler gives it: each write runs in a transaction.
 */
public final class SysTtsDao {

    public final RoomDatabase database;

    private final SysTtsUpdateAdapter updateAdapter;

    private final SystemTtsGroupUpdateAdapter groupUpdateAdapter;

    private final SysTtsDeleteByGroupQuery deleteByGroupQuery;

    private final SysTtsSetAllEnabledQuery setAllEnabledQuery;

    private final SysTtsSetEnabledByGroupQuery setEnabledByGroupQuery;

    public SysTtsDao(AppDatabase database) {
        this.database = database;
        this.updateAdapter = new SysTtsUpdateAdapter(this, database);
        this.groupUpdateAdapter = new SystemTtsGroupUpdateAdapter(database);
        this.deleteByGroupQuery = new SysTtsDeleteByGroupQuery(database);
        this.setAllEnabledQuery = new SysTtsSetAllEnabledQuery(database);
        this.setEnabledByGroupQuery = new SysTtsSetEnabledByGroupQuery(database);
    }

    public void update(ListItemData... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the row: a new id is first inserted bare, then the update writes every column. */
    public void save(ListItemData item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // For an id that already exists, INSERT OR IGNORE does nothing, so save never
            // duplicates or resets a row. Both steps share the transaction, so a failed update
            // also drops the bare row.
            this.database.getOpenHelper().getWritableDatabase().execSQL("INSERT OR IGNORE INTO sysTts (id, groupId, isEnabled, tts, `order`) VALUES (?, ?, 0, '', 0)", new Object[]{item.id, item.groupId});
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void updateGroup(ChapterEntity... groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.groupUpdateAdapter.handleMultiple(groups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Deletes every row of the group. */
    public void deleteByGroup(long groupId) {
        SupportSQLiteStatement statement = this.deleteByGroupQuery.acquire();
        // Index 1 is the group id; run releases the statement.
        statement.bindLong(1, groupId);
        run(this.deleteByGroupQuery, statement);
    }

    /** Enables or disables every row. */
    public void setAllEnabled(boolean enabled) {
        SupportSQLiteStatement statement = this.setAllEnabledQuery.acquire();
        // The flag is bound as 1 or 0, the integer form of the boolean column.
        statement.bindLong(1, enabled ? 1 : 0);
        run(this.setAllEnabledQuery, statement);
    }

    /** Enables or disables the rows of one group. */
    public void setAllEnabled(boolean enabled, long groupId) {
        SupportSQLiteStatement statement = this.setEnabledByGroupQuery.acquire();
        statement.bindLong(1, enabled ? 1 : 0);
        // The flag goes to index 1 and the group id to index 2.
        statement.bindLong(2, groupId);
        run(this.setEnabledByGroupQuery, statement);
    }

    /**
     * Every bulk statement ends here. It is executed once in its own transaction, then released in
     * finally so the shared statement can be acquired again, even after a failure.
     */
    private void run(SharedSQLiteStatement query, SupportSQLiteStatement statement) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            query.release(statement);
        }
    }

}
