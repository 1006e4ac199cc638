/*
 * Data binding that ties two MaterialSpinners to the pair of SliderParam values inside a
 * ParamsViewModel. Setting params, or a change reported by either observed SliderParam, sets bits
 * in dirtyFlags. executeBindings then pushes each param's items and index into its spinner, doing
 * only the parts whose bits are set. In the other direction, the two InverseBindingListeners
 * attached on the first pass read each spinner's selected position and write it into the matching
 * SliderParam. Observer slot 0 follows pair.first and slot 1 follows pair.second.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.spinner.MaterialSpinnerKt;
import app.ui.spinner.SpinnerItem;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.plugin.PluginTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;
import ixbemex.SliderParam;
import viewmodel.ParamsViewModel;

import java.util.List;

public final class TtsParamsEditBindingImpl extends SystemTtsPluginEditActivityBinding  {

    /**
     * Maps IDs that have no expressions to slots of the bindings array: til_locale 3, til_voice 4,
     * container 5, params_edit 6; slots 1 and 2 are the spinners and slot 0 is the
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes the selection of the first spinner back to params.pair.first
    public final InverseBindingListener localeCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SystemTtsPluginEditActivityBinding binding = TtsParamsEditBindingImpl.this;
            // Reads the spinner's current position; if params, its pair or pair.first is null, the
            // selection is not stored anywhere.
            int position = MaterialSpinnerKt.getSelectedPosition(binding.spinnerFirst);
            ParamsViewModel params = binding.params;
            if (params != null) {
                ParamsViewModel.ParamsPair pair = params.pair;
                if (pair != null) {
                    SliderParam paramsFirst = pair.first;
                    if (paramsFirst != null) {
                        paramsFirst.setSelectedPosition(position);
                    }
                }
            }
        }
    };
    // writes the selection of the second spinner back to params.pair.second
    public final InverseBindingListener voiceCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SystemTtsPluginEditActivityBinding binding = TtsParamsEditBindingImpl.this;
            // Same path as above for the second spinner and pair.second, with the same null
            // checks.
            int position = MaterialSpinnerKt.getSelectedPosition(binding.spinnerSecond);
            ParamsViewModel params = binding.params;
            if (params != null) {
                ParamsViewModel.ParamsPair pair = params.pair;
                if (pair != null) {
                    SliderParam paramsSecond = pair.second;
                    if (paramsSecond != null) {
                        paramsSecond.setSelectedPosition(position);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 pair.first reported a whole change, 0x2 pair.second the same, 0x4
     * params was set, 0x8 and 0x10 pair.first fields 4 and 6, 0x20 and 0x40 pair.second fields 4
     * and 6, 0x80 the initial full pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.til_locale, 3);
        sViewsWithIds.put(R.id.til_voice, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.params_edit, 6);
    }

    public TtsParamsEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root, two spinners, and the four views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TtsParamsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (til_locale, til_voice) are collected but not passed to the base class.
        super(bindingComponent, root, (LinearLayout) bindings[5], (PluginTtsParamsEditView) bindings[6],
                (MaterialSpinner) bindings[1], (MaterialSpinner) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.spinnerFirst.setTag(null);
        this.spinnerSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x80 is in every mask tested in executeBindings, so the first pass sets items,
            // selections and the listeners.
            dirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // 5: variable id of "params"
        if (5 == variableId) {
            // A value that is not a ParamsViewModel throws ClassCastException in this cast.
            setParams((ParamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setParams(ParamsViewModel Params) {
        this.params = Params;
        synchronized(this) {
            // 0x4 is in every item and selection mask, so a new params object refreshes both
            // spinners and moves both observer registrations.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for pair.first, 1 for
        // pair.second; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParamsFirst1(fieldId);
            case 1 :
                return onParamsFieldChanged(fieldId);
        }
        return false;
    }

    // field ids: 0 = whole object, 4 and 6 = single properties
    private boolean onChangeParamsFirst1(int fieldId) {
        // Maps pair.first changes to bits: field 0 to 0x1, 4 to 0x8, 6 to 0x10. By the masks in
        // executeBindings, 0x8 refreshes the first spinner's items and 0x10 its selection; any
        // other field id returns false and dirties nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onParamsFieldChanged(int fieldId) {
        // Same scheme for pair.second: field 0 to 0x2, 4 to 0x20 for items, 6 to 0x40 for the
        // selection.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParamsViewModel params = this.params;
        List<SpinnerItem> paramsSecondItems = null;
        List<SpinnerItem> paramsFirstItems;
        int selectedPositionSecond;
        int selectedPositionFirst;

        // 0xff covers every bit; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0L) {
            ParamsViewModel.ParamsPair pair;
            if (params != null) {
                pair = params.pair;
            } else {
                pair = null;
            }

            // 0x9d = 0x80|0x10|0x8|0x4|0x1, any change that touches the first spinner.
            if ((dirtyFlags & 0x9dL) != 0L) {
                SliderParam paramsFirst;
                if (pair != null) {
                    paramsFirst = pair.first;
                } else {
                    paramsFirst = null;
                }
                // Moves observer slot 0 to the current pair.first, so later reports from it reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, paramsFirst);
                // Items are read only under 0x8d (initial, params, whole first, field 4). Example:
                // with only 0x10 set, 0x9d matches but 0x8d misses, so items stay null and the
                // items setter below is skipped as well.
                paramsFirstItems = (dirtyFlags & 0x8dL) != 0L && paramsFirst != null ? paramsFirst.items : null;
                // 0x95 drops the items bit 0x8 and adds 0x10, so a field 6 change reads only the
                // index.
                if ((dirtyFlags & 0x95L) != 0L && paramsFirst != null) {
                    selectedPositionFirst = paramsFirst.index;
                } else {
                    selectedPositionFirst = 0;
                }
            } else {
                paramsFirstItems = null;
                selectedPositionFirst = 0;
            }

            // 0xe6 = 0x80|0x40|0x20|0x4|0x2, the second-spinner counterpart of 0x9d.
            if ((dirtyFlags & 0xe6L) != 0L) {
                SliderParam paramsSecond;
                if (pair != null) {
                    paramsSecond = pair.second;
                } else {
                    paramsSecond = null;
                }
                // Moves observer slot 1 to the current pair.second, whose reports arrive with
                // localFieldId 1.
                updateRegistration(1, paramsSecond);
                if ((dirtyFlags & 0xa6L) != 0L && paramsSecond != null) {
                    paramsSecondItems = paramsSecond.items;
                }
                if ((dirtyFlags & 0xc6L) != 0L && paramsSecond != null) {
                    selectedPositionSecond = paramsSecond.index;
                } else {
                    selectedPositionSecond = 0;
                }
            } else {
                // paramsSecondItems keeps its null initializer on this path.
                selectedPositionSecond = 0;
            }
        } else {
            paramsSecondItems = null;
            paramsFirstItems = null;
            selectedPositionSecond = 0;
            selectedPositionFirst = 0;
        }

        // On each spinner the items are set before the selected position, so a selection applied
        // in the same pass indexes the new list.
        if ((dirtyFlags & 0x8dL) != 0L) {
            MaterialSpinnerKt.spinnerSetItems(this.spinnerFirst, paramsFirstItems);
        }
        if ((dirtyFlags & 0x95L) != 0L) {
            MaterialSpinnerKt.setTxtLayoutSelected(this.spinnerFirst, selectedPositionFirst);
        }
        // Only the initial bit triggers this, and nothing else sets 0x80, so the listeners are
        // attached once per binding.
        if ((dirtyFlags & 0x80L) != 0L) {
            MaterialSpinnerKt.setSpinnerListener(this.spinnerFirst, localeCallback);
            MaterialSpinnerKt.setSpinnerListener(this.spinnerSecond, voiceCallback);
        }
        if ((dirtyFlags & 0xa6L) != 0L) {
            MaterialSpinnerKt.spinnerSetItems(this.spinnerSecond, paramsSecondItems);
        }
        if ((dirtyFlags & 0xc6L) != 0L) {
            MaterialSpinnerKt.setTxtLayoutSelected(this.spinnerSecond, selectedPositionSecond);
        }
    }
}
