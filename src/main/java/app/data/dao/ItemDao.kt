/*
 * Declares storage operations for replace rules, their groups and their links: list snapshots, a
 * flow of the rule list, a count, and vararg inserts, updates and removals.
 */
package app.data.dao

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow as DataFlow
import replacerule.ItemGroupEntity
import replacerule.ItemLinkEntity
import replacerule.ReplaceRule

interface ItemDao {
    fun getItems(): ArrayList<ReplaceRule>
    /**
     * Declared non-null, so an unknown id cannot be signalled through a null result.
     */
    fun findById(id: Long): ItemGroupEntity
    fun insert(vararg rules: ReplaceRule)
    fun update(vararg groups: ItemGroupEntity)
    fun insertLinks(vararg links: ItemLinkEntity)
    fun deleteById(id: Long)
    fun observeItems(): DataFlow<ArrayList<ReplaceRule>>
    fun getCount(): Int
    fun getGroups(): ArrayList<ItemGroupEntity>
    fun remove(vararg rules: ReplaceRule)
    fun removeLinks(vararg rules: ReplaceRule)
    fun insertGroups(vararg groups: ItemGroupEntity)
    fun removeGroups(vararg groups: ItemGroupEntity)
    fun removeOne(rule: ReplaceRule)
}
