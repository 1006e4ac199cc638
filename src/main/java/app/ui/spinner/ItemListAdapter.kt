/*
 * Base adapter over a fixed list: the count and items come straight from the list, an item's id is
 * its position, and filtering returns a shared no-op filter. selectedPosition starts at 0 and lets
 * subclasses mark one row. Subclasses supply getView using the inflater built from the context.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

abstract class ItemListAdapter<T>(context: Context, val items: List<T>) : BaseAdapter(), Filterable {
    val inflater: LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private val noOpFilter: Filter by lazy { NoOpFilter() }

    override fun getFilter(): Filter {
        return noOpFilter
    }

    var selectedPosition = 0

    init {
        inflater = LayoutInflater.from(context)
    }
}
