/*
 * Binds the local TTS edit screen in both directions. Three spinners show the items and selected
 * index of the engine, locale and voice SliderParam objects in the view model's params, and user
 * selections are written back into those objects' index. setViewModel and onFieldChange only set
 * bits in mDirtyFlags. The rebind that follows runs executeBindings, which snapshots and clears
 * the bits, re-registers the three params as observed slots 0 to 2, and pushes only the values
 * whose bits are set. Listeners are attached once, on the pass driven by the initial bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.local.LocalTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

import app.ui.spinner.MaterialSpinnerKt;
import app.ui.spinner.SpinnerItem;
import ixbemex.SliderParam;
import viewmodel.LocalTtsViewModel;

import java.util.List;

public final class LocalTtsEditBindingImpl extends LocalTtsEditBinding {

    /**
     * Maps the ids of views without binding tags to their slots in the mapped array, 4 to 8. Slots
     * 0 to 3 are the tagged root and the three spinners.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Spinner listeners, created once here and attached in the first executeBindings, that copy a
     * user's selection into the matching SliderParam.
     */
    public final InverseBindingListener engineListener;
    public final InverseBindingListener localeListener;
    /**
     * Pending-change bits: 1, 16 and 32 for the locale param (whole object, items, index); 2, 64
     * and 128 for voice; 4, 256 and 512 for engine; 8 for a new view model; and 1024 for the
     * initial full bind. 2047 covers all eleven. Updates take the lock on this.
     */
    public long mDirtyFlags;
    public final InverseBindingListener voiceListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.test_layout, 4);
        sparseIntArray.put(R.id.til_engine, 5);
        sparseIntArray.put(R.id.til_locale, 6);
        sparseIntArray.put(R.id.til_voice, 7);
        sparseIntArray.put(R.id.params_edit, 8);
    }

    public LocalTtsEditBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Nine slots: the four tagged views plus the five views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private LocalTtsEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4, the included test layout, is wrapped in its own binding only when present. Slot
        // 7, til_voice, becomes til1, while til_engine and til_locale in slots 5 and 6 are mapped
        // but not kept.
        super(bindingComponent, view, (LocalTtsParamsEditView) bindings[8], (MaterialSpinner) bindings[1],
                (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[3],
                bindings[4] != null ? SysttsEditTestLayoutBinding.bind((View) bindings[4]) : null,
                (AppTextInputLayout) bindings[7]);
        // Writes spinner2's selected position into the engine param; the locale and voice
        // listeners below do the same for spinner3 and spinner4.
        this.engineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int selectedPosition = MaterialSpinnerKt.getSelectedPosition(spinner2);
                LocalTtsViewModel localTtsViewModel = mViewModel;
                boolean valid = true;
                // If the view model, its params or the engine param is null, the selection is
                // dropped without an error.
                if (!(localTtsViewModel != null) || !(localTtsViewModel.params != null)) {
                    valid = false;
                }
                if (valid) {
                    LocalTtsViewModel.Params params = localTtsViewModel.params;
                    SliderParam sliderParam = params.engine;
                    if (!(sliderParam != null)) {
                        valid = false;
                    }
                    if (valid) {
                        sliderParam.setIndex(selectedPosition);
                    }
                }
            }
        };
        this.localeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int selectedPosition = MaterialSpinnerKt.getSelectedPosition(spinner3);
                LocalTtsViewModel localTtsViewModel = mViewModel;
                boolean valid = true;
                if (!(localTtsViewModel != null) || !(localTtsViewModel.params != null)) {
                    valid = false;
                }
                if (valid) {
                    LocalTtsViewModel.Params params = localTtsViewModel.params;
                    SliderParam sliderParam = params.locale;
                    if (!(sliderParam != null)) {
                        valid = false;
                    }
                    if (valid) {
                        sliderParam.setIndex(selectedPosition);
                    }
                }
            }
        };
        this.voiceListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int selectedPosition = MaterialSpinnerKt.getSelectedPosition(spinner4);
                LocalTtsViewModel localTtsViewModel = mViewModel;
                boolean valid = true;
                if (!(localTtsViewModel != null) || !(localTtsViewModel.params != null)) {
                    valid = false;
                }
                if (valid) {
                    LocalTtsViewModel.Params params = localTtsViewModel.params;
                    SliderParam sliderParam = params.voice;
                    if (!(sliderParam != null)) {
                        valid = false;
                    }
                    if (valid) {
                        sliderParam.setIndex(selectedPosition);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.spinner2.setTag(null);
        this.spinner3.setTag(null);
        this.spinner4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 1024 is left pending. Every mask in executeBindings includes it, so the
            // first pass reads all three params, pushes every list and position, and attaches the
            // listeners.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Handles changes from the voice param in slot 1. fieldId 0 sets bit 2, which refreshes both
     * items and index; 4 sets 64 for items only; 6 sets 128 for index only. Other ids return false
     * and leave the flags unchanged.
     */
    public final boolean onVoiceParamsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for the engine param in slot 2, using bits 4, 256 and 512.
     */
    public final boolean onEngineParamsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A change arriving
     * while the views are updated therefore sets fresh bits and stays pending for the next pass
     * instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List<SpinnerItem> localeItems;
        int localeIndex;
        List<SpinnerItem> voiceItems;
        int voiceIndex;
        List<SpinnerItem> engineItems;
        int engineIndex;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocalTtsViewModel localTtsViewModel = this.mViewModel;
        // With no known bit set, nothing is read, and no view is touched below, since every later
        // test uses a subset of these bits.
        if ((2047 & dirtyFlags) == 0) {
            localeItems = null;
            localeIndex = 0;
            voiceItems = null;
            voiceIndex = 0;
            engineItems = null;
            engineIndex = 0;
        } else {
            // A null view model or params makes every param resolve to null, so dirty spinners
            // receive null items and index 0.
            LocalTtsViewModel.Params params = localTtsViewModel != null ? localTtsViewModel.params : null;
            // Registration slots: 0 = locale, 1 = voice, 2 = engine.
            if ((dirtyFlags & 1081) != 0) {
                SliderParam localeParam = params != null ? params.locale : null;
                // Re-registering slot 0 moves observation to whatever locale object params holds
                // now, so a replaced object is picked up; a null argument ends observation of the
                // slot.
                updateRegistration(0, localeParam);
                // Example: a locale index change sets only bit 32. 32 & 1049 is 0, so items stay
                // null and are not pushed, while 32 & 1065 is nonzero, so only spinner3's position
                // is updated.
                localeItems = (dirtyFlags & 1049) != 0 && localeParam != null ? localeParam.items : null;
                localeIndex = (dirtyFlags & 1065) != 0 && localeParam != null ? localeParam.index : 0;
            } else {
                localeItems = null;
                localeIndex = 0;
            }
            if ((dirtyFlags & 1226) != 0) {
                SliderParam voiceParam = params != null ? params.voice : null;
                updateRegistration(1, voiceParam);
                voiceItems = (dirtyFlags & 1098) != 0 && voiceParam != null ? voiceParam.items : null;
                voiceIndex = (dirtyFlags & 1162) != 0 && voiceParam != null ? voiceParam.index : 0;
            } else {
                voiceItems = null;
                voiceIndex = 0;
            }
            if ((dirtyFlags & 1804) != 0) {
                SliderParam engineParam = params != null ? params.engine : null;
                updateRegistration(2, engineParam);
                engineIndex = (dirtyFlags & 1548) != 0 && engineParam != null ? engineParam.index : 0;
                engineItems = (dirtyFlags & 1292) != 0 && engineParam != null ? engineParam.items : null;
            } else {
                engineIndex = 0;
                engineItems = null;
            }
        }
        // For each spinner the list is pushed before the position in the same pass.
        if ((dirtyFlags & 1292) != 0) {
            MaterialSpinnerKt.setItems(this.spinner2, engineItems);
        }
        if ((dirtyFlags & 1548) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.spinner2, engineIndex);
        }
        // Only the constructor sets bit 1024, so the three listeners are attached once.
        if ((1024 & dirtyFlags) != 0) {
            MaterialSpinnerKt.setOnItemSelectedListener(this.spinner2, this.engineListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.spinner3, this.localeListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.spinner4, this.voiceListener);
        }
        if ((dirtyFlags & 1049) != 0) {
            MaterialSpinnerKt.setItems(this.spinner3, localeItems);
        }
        if ((dirtyFlags & 1065) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.spinner3, localeIndex);
        }
        if ((dirtyFlags & 1098) != 0) {
            MaterialSpinnerKt.setItems(this.spinner4, voiceItems);
        }
        if ((dirtyFlags & 1162) != 0) {
            MaterialSpinnerKt.setSelectedPosition(this.spinner4, voiceIndex);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Routes a change from observed slot 0 (locale), 1 (voice) or 2 (engine) to its dirty bits.
     * Returning true tells the framework a rebind is needed; false means the change is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
            } else if (fieldId == 4) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
            } else {
                if (fieldId != 6) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
            }
            return true;
        }
        if (localFieldId == 1) {
            return onVoiceParamsChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onEngineParamsChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 5 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (5 != variableId) {
            return false;
        }
        setViewModel((LocalTtsViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(LocalTtsViewModel localTtsViewModel) {
        this.mViewModel = localTtsViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model re-registers all three params and
            // refreshes every spinner's items and position.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
