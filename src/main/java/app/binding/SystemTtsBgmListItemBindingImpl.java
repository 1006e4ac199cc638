/*
 * Concrete binding for the background music row. Its only job is to show item.name in the title;
 * the delete button is captured but no expression is bound to it. Changes mark mDirtyFlags, and
 * requestRebind schedules executeBindings, which applies them. Bit 0x2 marks the first pass and
 * bit 0x1 marks a new item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;

import listener.BgmItem;

public final class SystemTtsBgmListItemBindingImpl extends SystemTtsBgmListItemBinding {
  /**
   * Maps ids of views that carry no binding expression to slots in the bindings array. btn_delete
   * goes to slot 2 so mapBindings can still capture it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_delete, 2);
  }

  public long mDirtyFlags = -1;

  public SystemTtsBgmListItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: 0 is the LinearLayout root, 1 the title, 2 the delete button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SystemTtsBgmListItemBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.title.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets a later bind(view) return this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Requests the first full pass. Until that pass runs, hasPendingBindings reports true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change arriving mid-pass sets bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    listener.BgmItem item = this.item;

    // Runs on the first pass or after item changes. A null item leaves itemName null, which clears
    // the title.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.name
          itemName = item.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, itemName);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so every field-change callback is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding id of the item variable
    if (5 == variableId) {
      this.item = (listener.BgmItem) variable;
      synchronized(this) {
        // The OR keeps the first-pass bit 0x2 if that pass is still pending.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
