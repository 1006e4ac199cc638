/*
 * Concrete binding for the config import row. It keeps the checkbox in two-way sync with
 * item.checked and shows item.title and item.subtitle. Changes are tracked in mDirtyFlags and
 * applied in executeBindings, which requestRebind schedules. Bit 0x2 is set once by the
 * constructor for the first full pass, which also attaches the checkbox listener. Bit 0x1 is set
 * whenever setVariable replaces item. For example, if item is set before the first pass runs, the
 * flags are 0x2 | 0x1 = 0x3, and both the listener setup and the value copy run together.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;

import config.ConfigImportItem;

public final class BaseConfigImportItemBindingImpl extends BaseConfigImportItemBinding {

  /**
   * Starts at -1 (all bits set), but the constructor overwrites it with 0x2 before any binding
   * pass runs.
   */
  public long mDirtyFlags = -1;

  public BaseConfigImportItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Collects 4 tagged views into an array by index: 0 is the ConstraintLayout root, 1 the
    // checkbox, 2 the title, 3 the subtitle. The private constructor depends on these positions.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private BaseConfigImportItemBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatCheckBox) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the placeholder tags left from mapping, so these views carry no binding tags of their
    // own.
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    // Storing this binding on the root lets a later bind(view) on the same view find this
    // instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
    // Reads and clears the flags under the lock. A change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemChecked = false;
    java.lang.String itemTitle = null;
    ConfigImportItem item = this.item;

    java.lang.String itemSubtitle = null;

    // Runs on the first pass or after item changes. A null item leaves the defaults: unchecked and
    // null texts.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.title
          itemTitle = item.title;
          // read item.checked
          itemChecked = item.checked;
          // read item.subtitle
          itemSubtitle = item.subtitle;
        }
    }
    // Only the first pass attaches the listener, because the listener field is final and never
    // changes afterwards.
    if ((dirtyFlags & 0x2L) != 0) {
      InverseBindingListener checkedListener = this.mboundView1androidAttrCheckedAttrChanged;
      if (checkedListener == null) {
        this.checkBox.setOnCheckedChangeListener(null);
      } else {
        CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Writes only when the state differs, so rebinding to the same value does not call
      // setChecked at all.
      if (this.checkBox.isChecked() != itemChecked) {
        this.checkBox.setChecked(itemChecked);
      }
      TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }

  /**
   * Reverse direction of the two-way binding: a user toggle copies the checkbox state into
   * item.checked. It does nothing when item is null, and it does not mark the binding dirty.
   */
  public final InverseBindingListener mboundView1androidAttrCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of item.checked
      boolean callbackArg_0 = checkBox.isChecked();
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      ConfigImportItem item = BaseConfigImportItemBindingImpl.this.item;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        item.checked = callbackArg_0;
      }
    }
  };

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field-change callback is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding id of the item variable
    if (5 == variableId) {
      this.item = (ConfigImportItem) variable;
      synchronized(this) {
        // The OR keeps 0x2 pending if the first pass has not run yet.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      // Ids other than item are reported as unknown by returning false.
      variableSet = false;
    }
    return variableSet;
  }
}
