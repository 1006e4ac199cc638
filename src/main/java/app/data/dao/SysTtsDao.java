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

    private final androidx.room.EntityInsertionAdapter<ListItemData> insertAdapter;

    private final SysTtsDeleteByGroupQuery deleteByGroupQuery;

    private final SysTtsSetAllEnabledQuery setAllEnabledQuery;

    private final SysTtsSetEnabledByGroupQuery setEnabledByGroupQuery;

    public SysTtsDao(AppDatabase database) {
        this.database = database;
        this.updateAdapter = new SysTtsUpdateAdapter(this, database);
        this.groupUpdateAdapter = new SystemTtsGroupUpdateAdapter(database);
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<ListItemData>(database) {
            @Override
            protected String createQuery() {
                // The update's 13 values in its order; its 14th (the id again) only guards the row.
                return "INSERT OR REPLACE INTO `sysTts` (`id`,`groupId`,`displayName`,`isEnabled`,`tts`,`order`,`speechRule_target`,`speechRule_isStandby`,`speechRule_tag`,`speechRule_tagRuleId`,`speechRule_tagName`,`speechRule_tagData`,`speechRule_configId`) SELECT ?,?,?,?,?,?,?,?,?,?,?,?,? WHERE ? IS NOT NULL";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ListItemData entity) {
                SysTtsDao.this.updateAdapter.bind(statement, entity);
            }
        };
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

    /** Inserts the item, or replaces the row with its id. */
    public void save(ListItemData item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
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
        statement.bindLong(1, groupId);
        run(this.deleteByGroupQuery, statement);
    }

    /** Enables or disables every row. */
    public void setAllEnabled(boolean enabled) {
        SupportSQLiteStatement statement = this.setAllEnabledQuery.acquire();
        statement.bindLong(1, enabled ? 1 : 0);
        run(this.setAllEnabledQuery, statement);
    }

    /** Enables or disables the rows of one group. */
    public void setAllEnabled(boolean enabled, long groupId) {
        SupportSQLiteStatement statement = this.setEnabledByGroupQuery.acquire();
        statement.bindLong(1, enabled ? 1 : 0);
        statement.bindLong(2, groupId);
        run(this.setEnabledByGroupQuery, statement);
    }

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
