/*
 * An observable holder for drop-down rows and a picked index. Each setter stores the value first,
 * then notifies the bindings with its fixed field id.
 */
package ixbemex

import androidx.databinding.BaseObservable
import app.ui.spinner.SpinnerItem

/**
 * The rows of one editor drop-down and the picked index. The bindings watch it: field id 4 is
 * items, 6 is index.
 */
class SliderParam(items: List<SpinnerItem> = emptyList(), index: Int = 0) : BaseObservable() {
    @JvmField
    var items: List<SpinnerItem> = items

    @JvmField
    var index: Int = index

    fun setItems(items: List<SpinnerItem>) {
        this.items = items
        // Assigning the public field directly skips this notification, so bound views keep the old
        // rows.
        notifyPropertyChanged(4)
    }

    fun setIndex(index: Int) {
        this.index = index
        notifyPropertyChanged(6)
    }

    /** The Microsoft editor's name for setIndex. */
    fun setSelectedIndex(index: Int) = setIndex(index)

    /** The plugin editor's name for setIndex. */
    fun setSelectedPosition(index: Int) = setIndex(index)
}
