/*
 * Declares storage for tag entities: list snapshots, a flow of the tag list, vararg writes and
 * deletes, and a non-null lookup by name.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow as DataFlow
import tags.TagEntity
import java.util.ArrayList

interface ItemRepository {
    fun getTags(): ArrayList<TagEntity>
    fun observeTags(): DataFlow<ArrayList<TagEntity>>
    fun insert(vararg tags: TagEntity)
    fun update(vararg tags: TagEntity)
    fun findByName(name: String): TagEntity
    fun delete(vararg tags: TagEntity)

    fun deleteAll(vararg tags: TagEntity)
    fun getAll(): ArrayList<TagEntity>

}
