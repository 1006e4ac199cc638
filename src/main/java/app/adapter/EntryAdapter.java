/*
 * Shows map entries in two-line rows and keeps them in step through diffs. submit takes a snapshot
 * of the current rows and compares it with the new list, by key and by whole entry. It then
 * replaces entries and dispatches only the differences. A long press builds a copy without the
 * pressed entry and sends it back through submit, so removal and outside updates share one path.
 * The RecyclerView reference is held only between attach and detach.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of key-value entries, each showing its key over its value. A long press removes the entry.
 */
public final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.ItemViewHolder> {
    /**
     * These are the rows as shown; the adapter is notified of changes only in submit, so that is
     * where they should be replaced.
     */
    public final List<Map.Entry> entries = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * Shows newEntries, dispatching only the rows that changed; onDone (may be null) runs after.
     */
    public void submit(List<Map.Entry> newEntries, Runnable onDone) {
        // A snapshot of the previous rows, so the comparison keeps its own old list while entries
        // is overwritten just below.
        List<Map.Entry> old = new ArrayList<>(this.entries);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return newEntries.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Rows are the same item when keys are equal, and unchanged when whole entries are
                // equal. For example, old [a=1, b=2] and new [a=1, b=3] give one changed row, b,
                // and no moves.
                return old.get(oldPosition).getKey().equals(newEntries.get(newPosition).getKey());
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).equals(newEntries.get(newPosition));
            }
        });
        // entries is replaced before the updates are dispatched, so getItemCount already reports
        // the new size when RecyclerView reacts.
        this.entries.clear();
        this.entries.addAll(newEntries);
        new DiffResultRunnable(diffResult, this, onDone).run();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Map.Entry entry = this.entries.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(String.valueOf(entry.getKey()));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(String.valueOf(entry.getValue()));
        // The listener is set on every bind, so a recycled row always removes the entry it
        // currently shows.
        holder.itemView.setOnLongClickListener(new EntryLongClickListener(entry, this, holder));
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Removes the entry; once the rows are updated, the list's decorations are redrawn.
         */
        public static void handleLongClick(Map.Entry entry, EntryAdapter adapter, ItemViewHolder holder, View view) {
            List<Map.Entry> rest = new ArrayList<>(adapter.entries);
            // List.remove drops the first entry equal to the pressed one; nothing is removed if it
            // is already gone.
            rest.remove(entry);
            adapter.submit(rest, new DelayedTask(0, adapter));
        }
    }
}
