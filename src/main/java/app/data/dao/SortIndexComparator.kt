package app.data.dao

import java.util.Comparator
import compare.ValueComparison
import records.ListItemData

/**
 * Orders items by sortIndex alone. Other fields never break ties, and T plays no part.
 */
class SortIndexComparator<T> :
                Comparator<ListItemData> {
                override fun compare(p1: ListItemData, p2: ListItemData): Int {
                    return ValueComparison.compareValues(p1.sortIndex, p2.sortIndex)
                }
            }
