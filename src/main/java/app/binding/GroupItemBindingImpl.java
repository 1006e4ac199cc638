/*
 * Data-binding implementation for a group row that renders the GroupItem held in mItem into the
 * row's checkbox, arrow image, arrow content description and label. mapBindings collects the views
 * into a five-slot array, and dirtyFlags records what changed: 0x1 when the item is set, 0x2 for
 * the initial pass. executeBindings, scheduled by requestRebind, clears those bits under the lock
 * and applies the item in one pass. No observable fields are tracked, so changes inside the
 * GroupItem do not dirty this binding by themselves.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import ui.holder.GroupItem;

public final class GroupItemBindingImpl extends BaseListGroupItemBinding  {

    /**
     * Views with an ID but no binding expression, mapped to their slot in the bindings array:
     * btn_more goes to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 until the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_more, 4);
    }

    public GroupItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 4 btnMore, 3 checkBox, 2 imageView, 1 textView; slot 0 is
        // the FrameLayout.
        super(bindingComponent, root,
                (ImageButton) bindings[4]
                , (MaterialCheckBox) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 lies in the 0x3 mask of executeBindings, so the first pass binds even before an
            // item is set and shows the null-item defaults.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 5: variable id of "item"
        if (5 == variableId) {
            // A non-GroupItem value throws ClassCastException here; null is accepted and renders
            // as unchecked, collapsed and unnamed.
            this.mItem = (GroupItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            variableSet = true;
        }
        else {
            // Only variable id 5 is handled; any other id returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock so bits set while binding runs trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupItem item = mItem;
        String itemName = null;
        Drawable arrowDrawable = null;
        int checkedState = 0;
        String contentDescription;

        // 0x3 means item set (0x1) or initial pass (0x2); with neither bit set nothing below
        // touches the views.
        if ((dirtyFlags & 0x3L) != 0L) {
            int itemCheckedState;
            boolean itemExpandState;
            if (item != null) {
                itemCheckedState = item.getCheckedState();
                itemExpandState = item.isExpanded();
                itemName = item.getName();
            } else {
                // Null item: checked state 0, collapsed, and itemName stays null.
                itemCheckedState = 0;
                itemExpandState = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (itemExpandState) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: isExpanded() true picks ic_arrow_expand and the group_expanded string;
            // false picks ic_arrow_collapse and group_collapsed.
            arrowDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), itemExpandState ? R.drawable.ic_arrow_expand : R.drawable.ic_arrow_collapse);
            contentDescription = this.imageView.getResources().getString(itemExpandState ? R.string.group_expanded : R.string.group_collapsed);
            checkedState = itemCheckedState;
        } else {
            itemName = null;
            contentDescription = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The item's int checked state is passed to the checkbox unchanged.
            this.checkBox.setCheckedState(checkedState);
            this.imageView.setImageDrawable(arrowDrawable);
            TextViewBindingAdapter.setText(this.textView, itemName);
            // setContentDescription exists from API level 4 onward, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(contentDescription);
            }
        }
    }
}
