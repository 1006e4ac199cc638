/*
 * Stores speech rule configs with plain SQL run on the Room database. query maps each row to a
 * ConfigEntity by column position, and values turns one back into columns. write runs a batch
 * inside runInTransaction, so the batch commits or rolls back as a whole. observeConfigs pushes a
 * fresh full list whenever Room marks the table as changed.
 */
package app.data.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import converter.JsonUtils
import configs.ConfigEntity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.util.ArrayList

/** The speech rules in the `speechRule` table; ruleNames is stored as JSON. */
class SpeechRuleDao(private val database: RoomDatabase) : ItemGroupRepository {
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

    private fun query(sql: String, vararg args: Any?): ArrayList<ConfigEntity> {
        val list = ArrayList<ConfigEntity>()
        // Columns are read by position, so SELECT * relies on the table's order: 0 is id, 1 is
        // ruleId, 5 is the ruleNames JSON and 6 is the enabled flag as a nonzero integer.
        database.query(sql, args).use { c: Cursor ->
            while (c.moveToNext()) list.add(
                ConfigEntity(
                    c.getString(2), c.getInt(3), c.getString(4), c.getInt(6) != 0,
                    JsonUtils.json.decodeFromString(mapSerializer, c.getString(5))
                ).apply {
                    id = c.getLong(0)
                    ruleId = c.getString(1)
                }
            )
        }
        return list
    }

    private fun values(config: ConfigEntity) = ContentValues().apply {
        // An id of 0 marks an unsaved config and is not written; any other id is written, so an
        // insert reuses it.
        if (config.id != 0L) put("id", config.id)
        put("ruleId", config.ruleId)
        put("name", config.name)
        put("version", config.version)
        put("description", config.description)
        put("ruleNames", JsonUtils.json.encodeToString(mapSerializer, config.ruleNames))
        put("isEnabled", config.enabled)
    }

    private fun write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit) =
        database.runInTransaction { block(database.openHelper.writableDatabase) }

    override fun getConfigs() = query("SELECT * FROM speechRule ORDER BY id")

    override fun getAll() = getConfigs()

    override fun getCount() = getConfigs().size

    override fun observeConfigs(): Flow<ArrayList<ConfigEntity>> = callbackFlow {
        // The observer is registered before the first send, so a change made between the two still
        // produces another list.
        val observer = object : InvalidationTracker.Observer("speechRule") {
            override fun onInvalidated(tables: Set<String>) {
                // trySend does not suspend, and each invalidation re-reads the whole table.
                trySend(getConfigs())
            }
        }
        database.invalidationTracker.addObserver(observer)
        send(getConfigs())
        // Keeps the flow open until the collector cancels, then unregisters the observer.
        awaitClose { database.invalidationTracker.removeObserver(observer) }
    }

    /** The rule with [key] as its ruleId and [flag] as its enabled state; a new one is stored when none is. */
    override fun findOrCreate(key: String, flag: Boolean): ConfigEntity {
        // Both key and flag must match. A rule with that key but the other enabled state is not
        // returned, and a new row is made instead.
        query("SELECT * FROM speechRule WHERE ruleId = ? AND isEnabled = ? LIMIT 1", key, if (flag) 1 else 0)
            .firstOrNull()?.let { return it }
        val config = ConfigEntity(enabled = flag).apply { ruleId = key }
        // insert returns the new row id, which is written back so the returned config can later be
        // updated or deleted by id.
        write { config.id = it.insert("speechRule", SQLiteDatabase.CONFLICT_REPLACE, values(config)) }
        return config
    }

    /**
     * Each config receives its row id from insert, and all inserts share one transaction.
     */
    override fun insertConfigs(vararg configs: ConfigEntity) = write { db ->
        configs.forEach { it.id = db.insert("speechRule", SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
    }

    /**
     * Rows are matched by id; a config whose id has no row changes nothing.
     */
    override fun updateConfigs(vararg configs: ConfigEntity) = write { db ->
        configs.forEach { db.update("speechRule", SQLiteDatabase.CONFLICT_ABORT, values(it), "id = ?", arrayOf(it.id)) }
    }

    override fun deleteConfigs(vararg configs: ConfigEntity) = write { db ->
        configs.forEach { db.delete("speechRule", "id = ?", arrayOf(it.id)) }
    }

    override fun removeConfigs(vararg configs: ConfigEntity) = deleteConfigs(*configs)
}
