/*
 * Data-binding adapters that connect a MaterialSpinner's item list and a two-way selected_position
 * attribute to layouts. The setter writes a position only when it differs from the current one,
 * and the getter reads the position back. The change attribute installs the binding listener,
 * wrapped in OnItemClickAdapter, as the spinner's item-click listener. The remaining functions are
 * plain aliases that forward to these.
 */
package app.ui.spinner

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner

@BindingAdapter("items")
fun setItems(view: MaterialSpinner, list: List<SpinnerItem>?) {
    // A null list is ignored, which leaves any adapter already set in place.
    list?.let { view.setAdapter(SpinnerItemAdapter(view.context, it)) }
}


@InverseBindingAdapter(attribute = "selected_position", event = "selected_positionAttrChanged")
fun getSelectedPosition(view: MaterialSpinner): Int {
    return view.selectedPosition
}

@BindingAdapter("selected_positionAttrChanged")
fun setOnItemSelectedListener(view: MaterialSpinner, listener: InverseBindingListener) {
    view.setOnItemClickListener(OnItemClickAdapter(listener))
}

@BindingAdapter("selected_position")
fun setSelectedPosition(view: MaterialSpinner, position: Int) {
    // Skipping equal values keeps a position that two-way binding has just read back from being
    // set on the spinner again.
    if (view.selectedPosition != position) {
        view.setSelectedPosition(position)
    }
}

/** The plugin editor's name for setItems. */
fun spinnerSetItems(view: MaterialSpinner, list: List<SpinnerItem>?) = setItems(view, list)

/** The plugin editor's name for setSelectedPosition. */
fun setTxtLayoutSelected(view: MaterialSpinner, position: Int) = setSelectedPosition(view, position)

/** The plugin editor's name for setOnItemSelectedListener. */
fun setSpinnerListener(view: MaterialSpinner, listener: InverseBindingListener) =
    setOnItemSelectedListener(view, listener)

/** The basic-info editor's name for setOnItemSelectedListener. */
fun setSelectedPositionChangedListener(view: MaterialSpinner, listener: InverseBindingListener) =
    setOnItemSelectedListener(view, listener)
