/*
 * Opens the database file through a RoomOpenHelper. Its delegate creates the five data tables and
 * seeds two default groups on a new file, and it attaches the invalidation tracker when the file
 * opens. The tracker and clearAllTables name the same five tables that createAllTables makes. Each
 * dao getter builds its dao once, passing this database, and returns that same instance
 * afterwards.
 */
package com.github.jing332.tts_server_android.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.github.jing332.tts_server_android.R;

import app.data.dao.ReplaceRuleDao;
import app.data.dao.SpeechRuleDao;
import app.data.dao.SysTtsDao;

/**
 * Written by hand in the form room-compiler gives it: creates the four tables the dao adapters
 * write to.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private volatile ReplaceRuleDao _replaceRuleDao;

    private volatile SysTtsDao _sysTtsDao;

    private volatile SpeechRuleDao _speechRuleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version handed to the open helper, the same number as AppDatabase's
        // @Database version.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves a table that is already there untouched. The columns must
                // match what the daos read and write, because onValidateSchema below accepts any
                // layout.
                db.execSQL("CREATE TABLE IF NOT EXISTS `replaceRule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `isEnabled` INTEGER NOT NULL, `isRegex` INTEGER NOT NULL, `pattern` TEXT, `replacement` TEXT, `order` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `replaceRuleGroup` (`id` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sysTts` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `displayName` TEXT, `isEnabled` INTEGER NOT NULL, `tts` TEXT NOT NULL, `order` INTEGER NOT NULL, `speechRule_target` INTEGER, `speechRule_isStandby` INTEGER, `speechRule_tag` TEXT, `speechRule_tagRuleId` TEXT, `speechRule_tagName` TEXT, `speechRule_tagData` TEXT, `speechRule_configId` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemTtsGroup` (`groupId` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `audioParams_speed` REAL, `audioParams_volume` REAL, `audioParams_pitch` REAL, PRIMARY KEY(`groupId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `speechRule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruleId` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `description` TEXT NOT NULL, `ruleNames` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
                // The hash stored here is the one passed twice to RoomOpenHelper below. On a later
                // open RoomOpenHelper compares the two, and a different string makes the open
                // fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7a1c0e4f2d35e6a9c8b7d6e5f4a3b21')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the five data tables. room_master_table stays, and createAllTables
                // later replaces its row with INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `replaceRule`");
                db.execSQL("DROP TABLE IF EXISTS `replaceRuleGroup`");
                db.execSQL("DROP TABLE IF EXISTS `sysTts`");
                db.execSQL("DROP TABLE IF EXISTS `SystemTtsGroup`");
                db.execSQL("DROP TABLE IF EXISTS `speechRule`");
            }

            // Runs once, after createAllTables, when the file is new. The group names come from
            // string resources at that moment, so they stay in the device language of that time.
            // INSERT OR IGNORE keeps any row already holding id 0.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // the default replace-rule group (id 0): a rule always has a group to go into
                db.execSQL("INSERT OR IGNORE INTO `replaceRuleGroup` (`id`,`name`,`order`,`isExpanded`) VALUES (?,?,?,?)",
                        new Object[]{0L, config.context.getString(R.string.default_replace_rule_group), 0, 0});
                // The default group of the system TTS list, the one that new items go into.
                db.execSQL("INSERT OR IGNORE INTO `SystemTtsGroup` (`groupId`, `name`, `order`, `isExpanded`) VALUES (?, ?, 0, 0)", new Object[]{0L, config.context.getString(R.string.systts_default_group)});
            }

            // Keeps the opened database in RoomDatabase's field and starts the tracker on it, so
            // observers learn of writes to the tracked tables.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Because the same hash is given as both identity and legacy hash, only that one string in
        // room_master_table is accepted.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "b7a1c0e4f2d35e6a9c8b7d6e5f4a3b21", "b7a1c0e4f2d35e6a9c8b7d6e5f4a3b21");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Uses the same five names as createAllTables. A table left out here would not be reported
        // to observers when it changes.
        return new InvalidationTracker(this, "replaceRule", "replaceRuleGroup", "sysTts", "SystemTtsGroup", "speechRule");
    }

    @Override
    public void clearAllTables() {
        // Returns at once when main-thread queries are allowed, as AppDatabase.create allows them.
        // Otherwise a call on the main thread throws.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If one DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole set, so no table is ever emptied on its own.
            beginTransaction();
            db.execSQL("DELETE FROM `replaceRule`");
            db.execSQL("DELETE FROM `replaceRuleGroup`");
            db.execSQL("DELETE FROM `sysTts`");
            db.execSQL("DELETE FROM `SystemTtsGroup`");
            db.execSQL("DELETE FROM `speechRule`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ReplaceRuleDao getReplaceRuleDao() {
        // Uses double-checked locking. The volatile read lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a dao.
        if (_replaceRuleDao == null) {
            synchronized (this) {
                if (_replaceRuleDao == null) {
                    _replaceRuleDao = new ReplaceRuleDao(this);
                }
            }
        }
        return _replaceRuleDao;
    }

    @Override
    public SysTtsDao getTtsDao() {
        // Same once-only creation as getReplaceRuleDao.
        if (_sysTtsDao == null) {
            synchronized (this) {
                if (_sysTtsDao == null) {
                    _sysTtsDao = new SysTtsDao(this);
                }
            }
        }
        return _sysTtsDao;
    }

    @Override
    public SpeechRuleDao getSpeechRuleDao() {
        // Same once-only creation as getReplaceRuleDao.
        if (_speechRuleDao == null) {
            synchronized (this) {
                if (_speechRuleDao == null) {
                    _speechRuleDao = new SpeechRuleDao(this);
                }
            }
        }
        return _speechRuleDao;
    }

}
