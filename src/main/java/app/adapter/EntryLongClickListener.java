/*
 * Forwards a long click on one entry row to EntryAdapter.ItemViewHolder.handleLongClick with the
 * entry, adapter and holder captured when the listener was made.
 */
package app.adapter;

import android.view.View;

import java.util.Map;

public final class EntryLongClickListener implements View.OnLongClickListener {

    public final Map.Entry entry;
    public final EntryAdapter adapter;
    public final EntryAdapter.ItemViewHolder holder;

    public EntryLongClickListener(Map.Entry entry, EntryAdapter adapter, EntryAdapter.ItemViewHolder holder) {
        this.entry = entry;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        EntryAdapter.ItemViewHolder holder = this.holder;
        EntryAdapter.ItemViewHolder.handleLongClick(entry, adapter, holder, it);
        // Returning true marks the long click as consumed, so no normal click follows it.
        return true;
    }
}
