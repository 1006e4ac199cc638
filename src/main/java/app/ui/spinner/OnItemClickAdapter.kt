/*
 * Forwards every row click to the inverse-binding listener, ignoring its arguments, so data
 * binding reads the new selection back.
 */
package app.ui.spinner

import android.view.View
import android.widget.AdapterView
import androidx.databinding.InverseBindingListener

/** Tells data binding of each picked row; MaterialSpinner has already made it its selection. */
class OnItemClickAdapter(private val listener: InverseBindingListener) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onChange()
    }
}
