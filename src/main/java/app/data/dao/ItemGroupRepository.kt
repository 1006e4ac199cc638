/*
 * Declares storage operations for config entities: list snapshots, a flow of the config list, a
 * count, vararg inserts, updates and removals, and a keyed lookup that also takes a flag.
 */
package app.data.dao

import configs.ConfigEntity
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow as DataFlow

interface ItemGroupRepository {
    fun getConfigs(): ArrayList<ConfigEntity>
    fun observeConfigs(): DataFlow<ArrayList<ConfigEntity>>
    fun findOrCreate(key: String, flag: Boolean): ConfigEntity
    fun insertConfigs(vararg configs: ConfigEntity)
    fun updateConfigs(vararg configs: ConfigEntity)
    fun deleteConfigs(vararg configs: ConfigEntity)
    fun removeConfigs(vararg configs: ConfigEntity)
    fun getAll(): ArrayList<ConfigEntity>
    fun getCount(): Int
}
