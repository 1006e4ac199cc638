/*
 * Shows plain text rows over the caller's own list, which is stored without copying. Changes made
 * to that list, such as reorders, are what the rows show once notified. Each bind gives the row a
 * long-press listener holding this adapter and the holder, through which touchHelper can be
 * reached. touchHelper is null until something sets it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.holder.LongClickListener;

/**
 * Rows of texts that a long press starts dragging, through touchHelper when one is set.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    public final List<String> items;
    public ItemTouchHelper touchHelper;

    public ItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * The root is cast to TextView because simple_list_item_1 inflates to a single TextView.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position));
        holder.itemView.setOnLongClickListener(new LongClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
