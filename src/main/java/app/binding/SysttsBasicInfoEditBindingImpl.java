/*
 * Implements the basic-info binding. Views are located once by mapBindings; after that, seven
 * variables flow to the views through dirty flags and flow back from the views through inverse
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the flags and
 * updates only the views whose bits are set. The constructor sets bit 0x80, so the first pass
 * writes every view and attaches the text watcher and spinner listeners; after that, user edits
 * call the same setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

import app.ui.spinner.MaterialSpinnerKt;

public final class SysttsBasicInfoEditBindingImpl extends SysttsBasicInfoEditBinding {

    /**
     * Maps layout ids to slots 5 to 18 of the 19-entry bindings array. Slots 0 to 4 (root layout,
     * three spinners, name field) are not listed here; mapBindings finds them from their binding
     * tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_audio_params, 5);
        sViewsWithIds.put(R.id.btn_player_settings, 6);
        sViewsWithIds.put(R.id.cb_standby, 7);
        sViewsWithIds.put(R.id.btn_standby_help, 8);
        sViewsWithIds.put(R.id.btn_group_ra_target, 9);
        sViewsWithIds.put(R.id.btn_ra_all, 10);
        sViewsWithIds.put(R.id.btn_aside, 11);
        sViewsWithIds.put(R.id.btn_dialogue, 12);
        sViewsWithIds.put(R.id.btn_custom_tag, 13);
        sViewsWithIds.put(R.id.layout_speech_rule, 14);
        sViewsWithIds.put(R.id.til_custom_tag, 15);
        sViewsWithIds.put(R.id.layout_tag_data, 16);
        sViewsWithIds.put(R.id.til_group, 17);
        sViewsWithIds.put(R.id.til_name, 18);
    }

    /**
     * Copies etName's text into name through setName, which sets bit 0x1 and schedules a rebind
     * that passes name back to TextViewBindingAdapter.setText.
     */
    public final InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etNameText = etName.getText().toString();
            SysttsBasicInfoEditBindingImpl objSysttsBasicInfoEditBinding2 = SysttsBasicInfoEditBindingImpl.this;
            objSysttsBasicInfoEditBinding2.setName(etNameText);
        }
    };
    /**
     * Reads the spinner's current position and stores it through setFirstSpinnerSelection; the
     * three spinner listeners differ only in which spinner and setter they use.
     */
    public final InverseBindingListener firstSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int firstSpinnerPosition = MaterialSpinnerKt.getSelectedPosition(firstSpinner);
            int firstSpinnerSelectionOld = SysttsBasicInfoEditBindingImpl.this.firstSpinnerSelection;
            SysttsBasicInfoEditBindingImpl binding = SysttsBasicInfoEditBindingImpl.this;
            if (binding != null) {
                binding.setFirstSpinnerSelection(firstSpinnerPosition);
            }
        }
    };
    public final InverseBindingListener secondSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int secondSpinnerPosition = MaterialSpinnerKt.getSelectedPosition(secondSpinner);
            int secondSpinnerSelectionOld = SysttsBasicInfoEditBindingImpl.this.secondSpinnerSelection;
            SysttsBasicInfoEditBindingImpl binding = SysttsBasicInfoEditBindingImpl.this;
            if (binding != null) {
                binding.setSecondSpinnerSelection(secondSpinnerPosition);
            }
        }
    };
    public final InverseBindingListener thirdSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int thirdSpinnerPosition = MaterialSpinnerKt.getSelectedPosition(thirdSpinner);
            int thirdSpinnerSelectionOld = SysttsBasicInfoEditBindingImpl.this.thirdSpinnerSelection;
            SysttsBasicInfoEditBindingImpl binding = SysttsBasicInfoEditBindingImpl.this;
            if (binding != null) {
                binding.setThirdSpinnerSelection(thirdSpinnerPosition);
            }
        }
    };
    /**
     * Bits: 0x1 name, 0x2 first selection, 0x4 first items, 0x8 second selection, 0x10 second
     * items, 0x20 third items, 0x40 third selection, 0x80 full initial bind. A set bit means the
     * view has not yet received that value.
     */
    public long mDirtyFlags = -1L;

    public SysttsBasicInfoEditBindingImpl(View _root, DataBindingComponent bindableComponent) {
        this(bindableComponent, _root, ViewDataBinding.mapBindings(bindableComponent, _root, 19, null, sViewsWithIds));
    }
    /**
     * Slot order differs from the parameter order: firstSpinner is slot 3, secondSpinner slot 1
     * and thirdSpinner slot 2. The buttons, checkbox and layouts use the slots listed in
     * sViewsWithIds.
     */
    private SysttsBasicInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (MaterialSpinner) bindings[3]
            , (MaterialSpinner) bindings[1]
            , (MaterialSpinner) bindings[2]
            );
        this.etName.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        this.thirdSpinner.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil can look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting only 0x80 replaces the initial value and makes the first executeBindings
            // touch every view, because each check below includes that bit.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until a pass clears the flags, and again after any setter call.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is an observable object, so there are no field changes to react
        // to.
        return false;
    }

    /**
     * Maps variable ids to setters: 1 is name, 2 and 3 the first spinner's selection and items, 7
     * and 8 the second's, 9 and 10 the third's. Unknown ids return false. Selection values are
     * unboxed from Integer, so a null there throws.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setName((String) variable);
        }
        else if (2 == variableId) {
            setFirstSpinnerSelection((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setFirstSpinnerItems((java.util.List<app.ui.spinner.SpinnerItem>) variable);
        }
        else if (7 == variableId) {
            setSecondSpinnerSelection((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setSecondSpinnerItems((java.util.List<app.ui.spinner.SpinnerItem>) variable);
        }
        else if (10 == variableId) {
            setThirdSpinnerItems((java.util.List<app.ui.spinner.SpinnerItem>) variable);
        }
        else if (9 == variableId) {
            setThirdSpinnerSelection((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the pass that the
            // request starts sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setFirstSpinnerSelection(int FirstSpinnerSelection) {
        this.firstSpinnerSelection = FirstSpinnerSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setFirstSpinnerItems(java.util.List<app.ui.spinner.SpinnerItem> FirstSpinnerItems) {
        this.firstSpinnerItems = FirstSpinnerItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setSecondSpinnerSelection(int SecondSpinnerSelection) {
        this.secondSpinnerSelection = SecondSpinnerSelection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public final void setSecondSpinnerItems(java.util.List<app.ui.spinner.SpinnerItem> SecondSpinnerItems) {
        this.secondSpinnerItems = SecondSpinnerItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setThirdSpinnerSelection(int ThirdSpinnerSelection) {
        this.thirdSpinnerSelection = ThirdSpinnerSelection;
        synchronized(this) {
            // For the third spinner the selection uses 0x40 and the items 0x20, the reverse of the
            // first two spinners' pattern; the masks in executeBindings follow the same
            // assignment.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setThirdSpinnerItems(java.util.List<app.ui.spinner.SpinnerItem> ThirdSpinnerItems) {
        this.thirdSpinnerItems = ThirdSpinnerItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every view gets the same value during this pass.
        java.lang.String name = this.name;
        int firstSpinnerSelection = this.firstSpinnerSelection;
        java.util.List<app.ui.spinner.SpinnerItem> firstSpinnerItems = this.firstSpinnerItems;
        int secondSpinnerSelection = this.secondSpinnerSelection;
        java.util.List<app.ui.spinner.SpinnerItem> secondSpinnerItems = this.secondSpinnerItems;
        java.util.List<app.ui.spinner.SpinnerItem> thirdSpinnerItems = this.thirdSpinnerItems;
        int thirdSpinnerSelection = this.thirdSpinnerSelection;

        // Example: after setName("a") only bit 0x1 is set; 0x1 & 0x81 is nonzero, so the text is
        // written, and every other check masks to zero and is skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on the pass that carries bit 0x80.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameChangeListener);
            MaterialSpinnerKt.setSelectedPositionChangedListener(this.firstSpinner, firstSpinnerListener);
            MaterialSpinnerKt.setSelectedPositionChangedListener(this.secondSpinner, secondSpinnerListener);
            MaterialSpinnerKt.setSelectedPositionChangedListener(this.thirdSpinner, thirdSpinnerListener);
        }
        // For each spinner the item list is applied before the selection, so a position set in the
        // same pass indexes the new list. For example, flags 0x6 write the first spinner's items
        // (0x84 matches 0x4) and then its selection (0x82 matches 0x2).
        if ((dirtyFlags & 0x84L) != 0) {
            MaterialSpinnerKt.setItems(this.firstSpinner, firstSpinnerItems);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.firstSpinner, firstSpinnerSelection);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            MaterialSpinnerKt.setItems(this.secondSpinner, secondSpinnerItems);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.secondSpinner, secondSpinnerSelection);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            MaterialSpinnerKt.setItems(this.thirdSpinner, thirdSpinnerItems);
        }
        // 0xc0 pairs the third spinner's selection bit 0x40 with the initial-bind bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.thirdSpinner, thirdSpinnerSelection);
        }
    }
}
