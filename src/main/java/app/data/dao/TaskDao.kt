/*
 * Declares storage operations over list items, chapters and record tags: several filtered list
 * reads, two flows of item lists, two counts, vararg inserts, updates and removals, and a setter
 * for one boolean per id.
 */
package app.data.dao

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow as DataFlow
import systts.ChapterEntity
import systts.ListItemData
import records.RecordTagEntity

interface TaskDao {
    fun getTasks(): ArrayList<ListItemData>
    /**
     * Looks up by id but returns a ChapterEntity, while findRecord returns a ListItemData, so the
     * two id lookups yield different types.
     */
    fun findTask(id: Long): ChapterEntity
    fun getPending(): ArrayList<ListItemData>
    fun getRecent(count: Int, flag: Boolean): ArrayList<ListItemData>
    fun findRecord(id: Long): ListItemData
    fun insertRecords(vararg records: ListItemData)
    fun getCount(): Int
    fun insertChapter(chapter: ChapterEntity)
    fun getFinished(): ArrayList<ListItemData>
    fun updateRecords(vararg records: ListItemData)
    fun getArchived(): ArrayList<ListItemData>
    fun clear()
    fun updateChapters(vararg chapters: ChapterEntity)
    fun insertTags(vararg tags: RecordTagEntity)
    fun removeChapter(chapter: ChapterEntity)
    fun getQueued(): ArrayList<ListItemData>
    fun removeRecords(vararg records: ListItemData)
    fun observeTasks(): DataFlow<ArrayList<ListItemData>>
    fun setFlag(id: Long, value: Boolean)
    fun observeRecords(): DataFlow<ArrayList<ListItemData>>
    fun getTotal(): Int
}
