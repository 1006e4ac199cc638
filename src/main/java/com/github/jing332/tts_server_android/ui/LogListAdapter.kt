/*
 * Shows AppLog's lines in a RecyclerView by counting how many have been announced. Each change
 * from AppLog.changed raises shown and inserts the new rows, and each row reads its text straight
 * from AppLog.lines.
 */
package com.github.jing332.tts_server_android.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LogItemBinding
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.AppLog

/** The log's lines as LogItemBinding rows, newest last. */
class LogListAdapter : RecyclerView.Adapter<LogListAdapter.Holder>() {
    class Holder(view: View, val binding: LogItemBinding) : RecyclerView.ViewHolder(view)

    /**
     * Only the first shown lines are bound. A line appended after the last notification is not
     * drawn until the next one arrives.
     */
    private var shown = 0

    /** Shows the log on [list]; lines logged while [owner]'s view is started are appended. */
    fun show(list: RecyclerView, owner: LifecycleOwner) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = this
        AppLog.changed.observe(owner) {
            val old = shown
            shown = it.size
            // For example, shown 3 with a list of 5 inserts rows 3 and 4. A list no longer than
            // shown changes nothing.
            if (shown > old) notifyItemRangeInserted(old, shown - old)
        }
    }

    override fun getItemCount() = shown

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_log, parent, false)
        return Holder(row, LogItemBinding.bind(row))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.textView.text = AppLog.lines[position]
    }
}
