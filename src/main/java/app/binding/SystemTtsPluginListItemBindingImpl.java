/*
 * Concrete binding for the plugin list row. It copies item.entity's enabled flag, name with
 * version, and summary into the views, and shows or hides an unnamed badge text. Updates are
 * one-way: the checkbox is written here but never read back. Changes mark mDirtyFlags, and
 * executeBindings applies them when requestRebind schedules it. Bit 0x2 marks the first pass and
 * bit 0x1 marks a new item, so either bit causes a full copy of every value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.card.MaterialCardView;

import tags.TagEntity;
import plugin.PluginItem;

public final class SystemTtsPluginListItemBindingImpl extends SystemTtsPluginListItemBinding {
  /**
   * Slots for views that carry no binding expression, so mapBindings captures them by id: the card
   * goes to 5, the edit button to 6 and the options button to 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.btn_edit, 6);
    sViewsWithIds.put(R.id.btn_options, 7);
  }

  public long mDirtyFlags = -1;

  /**
   * The badge text at slot 1. It has no field in the base class and is driven only by its
   * visibility.
   */
  public final TextView mboundView1;

  public SystemTtsPluginListItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: 0 is the FrameLayout root, 1 the badge, 2 the checkbox, 3 the subtitle, 4 the
    // name, and 5 to 7 the id-mapped views.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SystemTtsPluginListItemBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[7]
        , (MaterialCardView) bindings[5]
        , (AppCompatCheckBox) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.checkBox.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    this.subtitle.setTag(null);
    // Storing this binding on the root lets a later bind(view) return this instance.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change arriving mid-pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PluginItem item = this.item;

    java.lang.String subtitleSummary = null;
    java.lang.String nameEntityNameEntityV = null;
    boolean itemEntityEnabled = false;
    TagEntity entity = null;
    boolean badgeVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A non-null item must have a non-null entity with non-null labels and aliases, because
        // these are read without checks.
        if (item != null) {
          // read item.entity
          entity = item.entity;
          // read item.entity.name + " - v" + item.entity.version
          nameEntityNameEntityV = entity.name + " - v" + entity.version;
          // the badge shows only when there are labels and no aliases
          badgeVisible = !item.entity.labels.isEmpty() && item.entity.aliases.isEmpty();
          // read item.entity.summary
          subtitleSummary = item.entity.summary;
        }
        // entity is null only when item is null. In that case the checkbox ends up unchecked, the
        // badge is hidden and both texts are cleared.
        if (entity != null) {
            // read item.entity.enabled
            itemEntityEnabled = entity.enabled;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Writes only when the state differs, which avoids calling setChecked when nothing changed.
      if (this.checkBox.isChecked() != itemEntityEnabled) {
        this.checkBox.setChecked(itemEntityEnabled);
      }
      // GONE, not INVISIBLE, so a hidden badge takes up no space in the row.
      this.mboundView1.setVisibility(badgeVisible ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(this.name, nameEntityNameEntityV);
      TextViewBindingAdapter.setText(this.subtitle, subtitleSummary);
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
      this.item = (PluginItem) variable;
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
