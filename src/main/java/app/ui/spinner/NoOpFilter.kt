/*
 * Ignores the query: it returns empty results and publishes nothing, so filtering never changes
 * the adapter's list.
 */
package app.ui.spinner

import android.widget.Filter

class NoOpFilter : Filter() {
    override fun performFiltering(sequence: CharSequence?): FilterResults {
        return FilterResults()
    }

    override fun publishResults(s: CharSequence?, results: FilterResults?) {}
}
