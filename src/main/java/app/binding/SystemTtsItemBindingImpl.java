/*
 * Data binding for one speech rule row: a checkbox shows the rule's enabled state, and two text
 * views show its config name, version and description. setVariable stores the SpeechRuleModel and
 * sets a dirty bit, and the rebind that follows runs executeBindings, which copies values from the
 * model into the views. Nothing is registered for observation, so later changes inside the model
 * reach the row only when setVariable is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;

import configs.ConfigEntity;
import speechrule.SpeechRuleModel;

public final class SystemTtsItemBindingImpl extends SpeechRuleItemBinding {

    /**
     * Ids of untagged views mapped to slots 4 to 6. Slots 0 to 3 are the tagged root, the checkbox
     * and the two text views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.btn_options, 6);
    }

    /**
     * Bit 1 marks a new item and bit 2 the initial bind set in the constructor; mask 3 in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    public SystemTtsItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private SystemTtsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 5 and 6 are the edit and options buttons, and slots 1 to 3 are the checkbox and
        // texts. card_view in slot 4 is mapped but not passed on.
        super(bindingComponent, view, (ImageButton) bindings[5], (ImageButton) bindings[6],
                (AppCompatCheckBox) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.enabledCheckBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpeechRuleModel speechRuleModel = this.item;
        long changed = 3 & dirtyFlags;
        String description;
        String title;
        boolean enabled;
        // Config fields are read only when a bit is set and an item exists, and then the item's
        // config must be non-null. Example: name "Rules" and version 2 give the title "Rules -
        // v2". A null item clears both texts and unchecks the box.
        if (changed != 0 && speechRuleModel != null) {
            ConfigEntity configEntity = speechRuleModel.config;
            description = configEntity.description;
            title = configEntity.name + " - v" + configEntity.version;
            enabled = speechRuleModel.config.enabled;
        } else {
            description = null;
            enabled = false;
            title = null;
        }
        if (changed != 0) {
            CompoundButton compoundButton = this.enabledCheckBox;
            // setChecked is called only when the box's current state differs from the model.
            if (compoundButton.isChecked() != enabled) {
                compoundButton.setChecked(enabled);
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.bodyText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Always false, because nothing is registered for observation, so field changes never mark
     * this row dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only id 5 is accepted, as the item; other ids return false and change nothing.
        if (5 != variableId) {
            return false;
        }
        this.item = (SpeechRuleModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
