package app.data.dao

import java.util.Comparator
import systts.ListItemData

/**
 * Orders items by order alone. Other fields never break ties, and T plays no part.
 */
class SortIndexComparator<T> :
                Comparator<ListItemData> {
                override fun compare(p1: ListItemData, p2: ListItemData): Int {
                    return compareValues(p1.order, p2.order)
                }
            }
