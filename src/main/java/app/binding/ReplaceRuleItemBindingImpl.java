package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import intrinsics.Intrinsics;
import replace.ReplaceRule;
import replacelist.ReplaceRuleHolder;

/**
 * Two-way binding between the check box and the held rule. The box's checked state mirrors
 * rule.enabled and its label mirrors rule.pattern.
 */
public final class ReplaceRuleItemBindingImpl extends ReplaceRuleItemBinding {
    /**
     * Bit 1 means the item changed. Bit 2 means the initial full pass, which also installs
     * listeners. Mask 3 is either.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the check box. The edit and more buttons get slots 2 and
        // 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_edit, 2);
        sparseIntArray.put(R.id.btn_more, 3);
    }

    public ReplaceRuleItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 4 is the size of the bindings array: root, check box and the two buttons.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ReplaceRuleItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageButton) bindings[2],
                (ImageButton) bindings[3],
                (AppCompatCheckBox) bindings[1]);
        // -1 marks every bit dirty until the constructor narrows it to bit 2 below.
        this.mDirtyFlags = -1L;
        this.enabledCheckBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass copy the item and also install the text watcher and check
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j10;
        ReplaceRule replaceRule;
        boolean zIsEnabled;
        String strGetPattern;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReplaceRuleHolder replaceRuleHolder = this.item;
        // With no holder or no rule, the box is unchecked and gets a null pattern.
        if ((j10 & 3) != 0) {
            replaceRule = replaceRuleHolder != null ? replaceRuleHolder.rule : null;
            if (replaceRule != null) {
                zIsEnabled = replaceRule.enabled;
                strGetPattern = replaceRule.pattern;
            } else {
                zIsEnabled = false;
                strGetPattern = null;
            }
        } else {
            zIsEnabled = false;
            strGetPattern = null;
            replaceRule = null;
        }
        if ((j10 & 3) != 0) {
            // Skipping setChecked when the state already matches keeps the change listener from
            // firing and writing the same value back.
            if (this.enabledCheckBox.isChecked() != zIsEnabled) {
                this.enabledCheckBox.setChecked(zIsEnabled);
            }
            TextViewBindingAdapter.setText(this.enabledCheckBox, strGetPattern);
        }
        // Listeners are set only on the initial pass, not on each item change.
        if ((j10 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.enabledCheckBox, null, null, null, this.textWatcher);
            InverseBindingListener listener = this.checkedListener;
            if (listener == null) {
                this.enabledCheckBox.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, null, listener);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        if (5 != i10) {
            return false;
        }
        this.item = (ReplaceRuleHolder) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    // Writes the edited check box text back into the rule's pattern
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The pattern is read from the check box label, so editing the label edits the rule.
            String validator = ReplaceRuleItemBindingImpl.this.enabledCheckBox.getText().toString();
            ReplaceRuleHolder item = ReplaceRuleItemBindingImpl.this.item;
            ReplaceRule replaceRule = null;
            if (item != null) {
                replaceRule = item.rule;
            }
            if (replaceRule != null) {
                replaceRule.getClass();
                Intrinsics.checkNotNullParameter(validator, "<set-?>");
                replaceRule.pattern = validator;
            }
        }
    };
    // Writes the check box state back into the rule's enabled flag
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean zIsChecked = ReplaceRuleItemBindingImpl.this.enabledCheckBox.isChecked();
            ReplaceRuleHolder item = ReplaceRuleItemBindingImpl.this.item;
            ReplaceRule replaceRule = null;
            if (item != null) {
                replaceRule = item.rule;
            }
            if (replaceRule != null) {
                replaceRule.enabled = zIsChecked;
            }
        }
    };
}
