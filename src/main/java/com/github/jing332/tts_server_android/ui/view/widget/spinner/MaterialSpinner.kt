/*
 * Keeps the caller's item-click listener aside and installs its own on the superclass. Each pick
 * first records the position, passes it to an ItemListAdapter when that is the adapter, and sets
 * the field's text. Only after that is the click forwarded.
 */
package com.github.jing332.tts_server_android.ui.view.widget.spinner

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import app.ui.spinner.ItemListAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * A drop-down field that picks one row of its adapter: the picked row's text shows in the field
 * and selectedPosition holds its index.
 */
class MaterialSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialAutoCompleteTextView(context, attrs) {
    /**
     * Holds only the caller's listener; the superclass holds the internal one from init.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /** Index of the picked row; the field shows that row's text, or nothing when it has none. */
    var selectedPosition = 0
        private set

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        (adapter as? ItemListAdapter<*>)?.selectedPosition = position
        // With no adapter, or a position outside the rows such as -1 or count, the field is
        // emptied.
        val text = if (adapter != null && position in 0 until adapter.count) adapter.getItem(position).toString() else ""
        // Passing false stops the new text from filtering the list down to the rows that match it.
        setText(text, false)
    }

    init {
        // Rows are picked, not typed.
        inputType = InputType.TYPE_NULL
        // A picked row becomes the selection before the caller's listener hears of it.
        super.setOnItemClickListener { parent, view, position, id ->
            setSelectedPosition(position)
            itemClickListener?.onItemClick(parent, view, position, id)
        }
    }

    override fun <T> setAdapter(adapter: T?) where T : ListAdapter?, T : Filterable? {
        super.setAdapter(adapter)
        // New rows keep the current index and show its text.
        setSelectedPosition(selectedPosition)
    }

    /**
     * The listener is stored rather than handed to the superclass, so the internal listener from
     * init keeps running.
     */
    override fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }
}
