/*
 * Long-click handler for an ItemAdapter row that starts a drag on the row's holder when the
 * adapter has an ItemTouchHelper.
 */
package ui.holder;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapter.ItemAdapter;

public final class LongClickListener implements View.OnLongClickListener {

    public final ItemAdapter itemAdapter;
    public final ItemAdapter.ItemHolder itemHolder;

    public LongClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemHolder itemHolder) {
        this.itemAdapter = itemAdapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemAdapter this_apply = this.itemAdapter;
        ItemAdapter.ItemHolder holder = this.itemHolder;
        ItemTouchHelper touchHelper = this_apply.touchHelper;
        // Returns true whether or not a drag starts, so the long press is consumed either way;
        // with no touch helper, nothing else happens.
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
            return true;
        }
        return true;
    }
}
