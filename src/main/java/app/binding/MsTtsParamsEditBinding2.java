/*
 * Two-way binds a parameter form to an MsTtsParamsViewModel. Six spinners (voice, style, role,
 * rate, pitch, volume) show the items and selected index of the matching SliderParam in the view
 * model's state, and user selections flow back through InverseBindingListeners. Changes are
 * tracked as bits in dirtyFlags: the constructor, setParams and onFieldChange set bits, the base
 * class schedules executeBindings, and executeBindings snapshots and clears the bits before
 * reapplying only what they cover. Each SliderParam is registered under a field id from 0 to 5, so
 * its property changes reach onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.spinner.MaterialSpinnerKt;
import app.ui.spinner.SpinnerItem;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.microsoft.MsTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.systts.edit.microsoft.MsTtsParamsViewModel;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;
import com.google.android.material.divider.MaterialDivider;
import ixbemex.SliderParam;

import java.util.List;

public final class MsTtsParamsEditBinding2 extends MsTtsParamsEditBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills; slots 0 to 9 come from the layout's own binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Reverse direction for the voice spinner: reads the spinner's selected position and stores it
     * with setSelectedIndex on params.state.voice. Nothing is written while params, its state or
     * the voice parameter is null, so a selection made before setParams is dropped. The five
     * listeners below do the same for their own spinner and state field.
     */
    public final InverseBindingListener voiceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.voiceSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.voice;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    public final InverseBindingListener styleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.styleSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.style;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    public final InverseBindingListener roleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.roleSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.role;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    public final InverseBindingListener rateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.rateSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.rate;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    public final InverseBindingListener pitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.pitchSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.pitch;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    public final InverseBindingListener volumeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaterialSpinner internalUpdateToolbarSubtitleAttrChanged = MsTtsParamsEditBinding2.this.volumeSpinner;
            int selectedPosition = MaterialSpinnerKt.getSelectedPosition(internalUpdateToolbarSubtitleAttrChanged);
            MsTtsParamsViewModel msTtsParamsViewModel = MsTtsParamsEditBinding2.this.params;
            if (msTtsParamsViewModel != null) {
                MsTtsParamsViewModel.ParamsState paramsState = msTtsParamsViewModel.state;
                if (paramsState != null) {
                    SliderParam sliderParam = paramsState.volume;
                    if (sliderParam != null) {
                        sliderParam.setSelectedIndex(selectedPosition);
                    }
                }
            }
        }
    };
    /**
     * Each bit marks one part of the binding as stale. Starting at -1 sets every bit until the
     * constructor replaces it with 0x80000, the initial-bind bit. Bit 64 means params was
     * replaced, bits 1 to 32 mean a whole SliderParam changed, and the higher bits mean a
     * SliderParam's items or index changed.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slot 10 supplies the nested test-layout binding and slot 15 the MsTtsParamsEditView that
        // is passed to the superclass.
        sparseIntArray.put(R.id.test_layout, 10);
        sparseIntArray.put(R.id.til_api, 11);
        sparseIntArray.put(R.id.til_locale, 12);
        sparseIntArray.put(R.id.til_voice, 13);
        sparseIntArray.put(R.id.divider, 14);
        sparseIntArray.put(R.id.edit_view, 15);
    }

    public MsTtsParamsEditBinding2(View view, DataBindingComponent bindingComponent) {
        // 16 is the slot count: ten tagged views plus the six ids in viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIndexMap));
    }

    private MsTtsParamsEditBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The slot indices pick the views in the order the superclass constructor expects: slots
        // 1, 2, 9, 5, 7 and 3 are spinners, and slots 8, 4 and 6 are text input layouts. The test
        // layout is bound only when slot 10 holds a view; otherwise null is passed.
        super(bindingComponent, view, (MsTtsParamsEditView) mapBindings[15], (MaterialSpinner) mapBindings[1], (MaterialSpinner) mapBindings[2], (MaterialSpinner) mapBindings[9], (MaterialSpinner) mapBindings[5], (MaterialSpinner) mapBindings[7], (MaterialSpinner) mapBindings[3], mapBindings[10] != null ? SysttsEditTestLayoutBinding.bind((View) mapBindings[10]) : null, (AppTextInputLayout) mapBindings[8], (AppTextInputLayout) mapBindings[4], (AppTextInputLayout) mapBindings[6]);
        MaterialDivider divider = (MaterialDivider) mapBindings[14];
        AppTextInputLayout tilApi = (AppTextInputLayout) mapBindings[11];
        AppTextInputLayout tilLocale = (AppTextInputLayout) mapBindings[12];
        AppTextInputLayout tilVoice = (AppTextInputLayout) mapBindings[13];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings read, so no view keeps a
        // leftover tag. The root's dataBinding tag is then set to this binding so the binding can
        // be found from the view.
        super.voiceSpinner.setTag(null);
        super.styleSpinner.setTag(null);
        super.roleSpinner.setTag(null);
        super.rateSpinner.setTag(null);
        super.pitchSpinner.setTag(null);
        super.volumeSpinner.setTag(null);
        super.nameLayout.setTag(null);
        super.rateLayout.setTag(null);
        super.pitchLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x80000 is the initial-bind bit. Every branch mask in executeBindings includes it,
            // so the first pass loads all six parameters and attaches the listeners.
            this.dirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings reports true
        // until that happens.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial one, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Handles field id 5, which executeBindings registers from state.voice. Property 0 marks the
     * whole object (bit 32), 4 its items (bit 131072) and 6 its index (bit 262144). Any other
     * property id returns false, so no rebind is requested.
     */
    public final boolean onChangeFormatModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
    }

    /**
     * Handles field id 1, registered from state.role: bit 2 for the whole object, 512 for its
     * items and 1024 for its index.
     */
    public final boolean onChangeApiModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    /**
     * Handles field id 2, registered from state.rate: bits 4, 2048 and 4096 in the same pattern.
     */
    public final boolean onChangeLocaleModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
    }

    /**
     * Handles field id 4, registered from state.pitch: bits 16, 32768 and 65536.
     */
    public final boolean onChangeVoiceModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
    }

    /**
     * Handles field id 3, registered from state.volume: bits 8, 8192 and 16384.
     */
    public final boolean onChangeStyleModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int i2) {
        SliderParam sliderParam;
        if (i != 0) {
            switch (i) {
                case 1:
                    sliderParam = (SliderParam) observable;
                    return onChangeApiModel(i2);
                case 2:
                    sliderParam = (SliderParam) observable;
                    return onChangeLocaleModel(i2);
                case 3:
                    sliderParam = (SliderParam) observable;
                    return onChangeStyleModel(i2);
                case 4:
                    sliderParam = (SliderParam) observable;
                    return onChangeVoiceModel(i2);
                case 5:
                    sliderParam = (SliderParam) observable;
                    return onChangeFormatModel(i2);
            }
        } else {
            // Field id 0 is state.style and is handled inline: bits 1, 128 and 256 for the whole
            // object, its items and its index.
            sliderParam = (SliderParam) observable;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            } else if (i2 == 4) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            } else if (i2 == 6) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
        }
        // Unknown field ids, and unknown property ids for field 0, request no rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 5 is the only one this binding accepts, and its value must be an
        // MsTtsParamsViewModel or the cast throws.
        if (5 != i) {
            return false;
        }
        setParams((MsTtsParamsViewModel) obj);
        return true;
    }

    @Override
    public final void setParams(MsTtsParamsViewModel viewModel) {
        this.params = viewModel;
        synchronized (this) {
            // Bit 64 is in every parameter mask, so replacing the view model reloads all six
            // spinners and re-registers each SliderParam.
            this.dirtyFlags |= 64;
        }
        // Tells observers of this binding that variable 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while this
            // runs set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MsTtsParamsViewModel param = this.params;
        List<SpinnerItem> styleItems;
        int styleIndex;
        int roleIndex;
        List<SpinnerItem> roleItems;
        boolean roleEnabled;
        List<SpinnerItem> rateItems;
        boolean rateVisible;
        int rateIndex;
        List<SpinnerItem> pitchItems;
        boolean pitchEnabled;
        int pitchIndex;
        List<SpinnerItem> voiceItems;
        int voiceIndex;
        List<SpinnerItem> volumeItems;
        int volumeIndex;
        // 0xfffff covers all twenty bits. When none is set, every value keeps its default and no
        // setter below runs.
        if ((j & 0xfffffL) != 0L) {
            MsTtsParamsViewModel.ParamsState state = param != null ? param.state : null;
            // Each parameter block runs when its mask matches the initial bit, bit 64, the object
            // bit, or that parameter's items or index bit. For example, after only a style index
            // change j is 256. 256 & 0x801c1 is nonzero, so this block runs. The items test, 256 &
            // 0x800c1, is zero, so styleItems stays null. The index test, 256 & 0x80141, is
            // nonzero, so styleIndex is read. Later, only setSelectedPosition on the style spinner
            // runs.
            if ((j & 0x801c1L) != 0L) {
                SliderParam style = state != null ? state.style : null;
                // Re-registers field id 0 on the current style object, so a replaced SliderParam
                // stops reporting and the new one starts.
                updateRegistration(0, style);
                styleItems = (j & 0x800c1L) != 0L && style != null ? style.items : null;
                // A missing state or parameter yields null items and index 0.
                styleIndex = (j & 0x80141L) != 0L && style != null ? style.index : 0;
            } else {
                styleItems = null;
                styleIndex = 0;
            }
            if ((j & 0x80642L) != 0L) {
                SliderParam role = state != null ? state.role : null;
                updateRegistration(1, role);
                roleIndex = (j & 0x80442L) != 0L && role != null ? role.index : 0;
                // roleEnabled is derived only together with the items, because both are applied
                // under the same mask 0x80242.
                if ((j & 0x80242L) != 0L) {
                    roleItems = role != null ? role.items : null;
                    // a missing list counts as not empty
                    roleEnabled = !(roleItems != null ? roleItems.isEmpty() : false);
                } else {
                    roleItems = null;
                    roleEnabled = false;
                }
            } else {
                roleIndex = 0;
                roleItems = null;
                roleEnabled = false;
            }
            if ((j & 0x81844L) != 0L) {
                SliderParam rate = state != null ? state.rate : null;
                updateRegistration(2, rate);
                if ((j & 0x80844L) != 0L) {
                    rateItems = rate != null ? rate.items : null;
                    // With a null list, isEmpty is not called and rateVisible is true; only a
                    // present, empty list hides the rate row.
                    rateVisible = !(rateItems != null ? rateItems.isEmpty() : false);
                } else {
                    rateItems = null;
                    rateVisible = false;
                }
                rateIndex = (j & 0x81044L) != 0L && rate != null ? rate.index : 0;
            } else {
                rateItems = null;
                rateIndex = 0;
                rateVisible = false;
            }
            if ((j & 0x86048L) != 0L) {
                SliderParam volume = state != null ? state.volume : null;
                updateRegistration(3, volume);
                volumeIndex = (j & 0x84048L) != 0L && volume != null ? volume.index : 0;
                volumeItems = (j & 0x82048L) != 0L && volume != null ? volume.items : null;
            } else {
                volumeItems = null;
                volumeIndex = 0;
            }
            if ((j & 0x98050L) != 0L) {
                SliderParam pitch = state != null ? state.pitch : null;
                updateRegistration(4, pitch);
                if ((j & 0x88050L) != 0L) {
                    pitchItems = pitch != null ? pitch.items : null;
                    // As with role, pitchEnabled is false only for a present, empty list.
                    pitchEnabled = !(pitchItems != null ? pitchItems.isEmpty() : false);
                } else {
                    pitchItems = null;
                    pitchEnabled = false;
                }
                pitchIndex = (j & 0x90050L) != 0L && pitch != null ? pitch.index : 0;
            } else {
                pitchItems = null;
                pitchEnabled = false;
                pitchIndex = 0;
            }
            if ((j & 0xe0060L) != 0L) {
                SliderParam voice = state != null ? state.voice : null;
                updateRegistration(5, voice);
                voiceItems = (j & 0xa0060L) != 0L && voice != null ? voice.items : null;
                voiceIndex = (j & 0xc0060L) != 0L && voice != null ? voice.index : 0;
            } else {
                voiceItems = null;
                voiceIndex = 0;
            }
        } else {
            voiceItems = null;
            styleItems = null;
            rateItems = null;
            roleItems = null;
            pitchItems = null;
            volumeItems = null;
            voiceIndex = 0;
            pitchEnabled = false;
            styleIndex = 0;
            rateIndex = 0;
            pitchIndex = 0;
            roleIndex = 0;
            roleEnabled = false;
            volumeIndex = 0;
            rateVisible = false;
        }
        // Each setter below is gated by the same mask that computed its value, so a default from a
        // skipped branch is never applied.
        if ((j & 0xa0060L) != 0L) {
            MaterialSpinnerKt.setItems(this.voiceSpinner, voiceItems);
        }
        if ((j & 0xc0060L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.voiceSpinner, voiceIndex);
        }
        // Listeners are attached only on the initial bind; later passes leave them in place.
        if ((j & 0x80000L) != 0L) {
            MaterialSpinnerKt.setOnItemSelectedListener(this.voiceSpinner, this.voiceListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.styleSpinner, this.styleListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.roleSpinner, this.roleListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.rateSpinner, this.rateListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.pitchSpinner, this.pitchListener);
            MaterialSpinnerKt.setOnItemSelectedListener(this.volumeSpinner, this.volumeListener);
        }
        if ((j & 0x800c1L) != 0L) {
            MaterialSpinnerKt.setItems(this.styleSpinner, styleItems);
        }
        if ((j & 0x80141L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.styleSpinner, styleIndex);
        }
        if ((j & 0x80242L) != 0L) {
            MaterialSpinnerKt.setItems(this.roleSpinner, roleItems);
            // The name layout is enabled whenever the role list is non-empty or null.
            this.nameLayout.setEnabled(roleEnabled);
        }
        if ((j & 0x80442L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.roleSpinner, roleIndex);
        }
        if ((j & 0x80844L) != 0L) {
            MaterialSpinnerKt.setItems(this.rateSpinner, rateItems);
            // GONE removes the rate row from the layout entirely while its list is empty.
            this.rateLayout.setVisibility(rateVisible ? View.VISIBLE : View.GONE);
        }
        if ((j & 0x81044L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.rateSpinner, rateIndex);
        }
        if ((j & 0x88050L) != 0L) {
            MaterialSpinnerKt.setItems(this.pitchSpinner, pitchItems);
            this.pitchLayout.setEnabled(pitchEnabled);
        }
        if ((j & 0x90050L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.pitchSpinner, pitchIndex);
        }
        // Volume has no enabled or visibility effect; only its items and selection are applied.
        if ((j & 0x82048L) != 0L) {
            MaterialSpinnerKt.setItems(this.volumeSpinner, volumeItems);
        }
        if ((j & 0x84048L) != 0L) {
            MaterialSpinnerKt.setSelectedPosition(this.volumeSpinner, volumeIndex);
        }
    }
}
