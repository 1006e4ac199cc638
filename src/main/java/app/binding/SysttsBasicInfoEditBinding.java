/*
 * Declares the data-binding view holder for the systts_basic_info_edit_view layout, exposing the
 * name field, three spinners, buttons and the rule and tag containers as final fields. There are
 * seven bindable variables: a name, plus an item list and a selected position for each of the
 * three spinners. They live in public fields but are meant to change through the abstract setters,
 * which SysttsBasicInfoEditBindingImpl implements by marking a dirty bit and scheduling a rebind.
 * Writing a field directly skips that bit, so the views would not refresh. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal, which builds the concrete subclass for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.ui.spinner.SpinnerItem;

public abstract class SysttsBasicInfoEditBinding extends ViewDataBinding {

    /**
     * Zero-based position pushed to or read back from the first spinner; Impl applies the item
     * list before this position in the same pass.
     */
    public int firstSpinnerSelection;

    /**
     * Items for the first spinner; Impl hands this list as is to MaterialSpinnerKt.setItems.
     */
    public List<SpinnerItem> firstSpinnerItems;

    public int secondSpinnerSelection;

    public List<SpinnerItem> secondSpinnerItems;

    public int thirdSpinnerSelection;

    public List<SpinnerItem> thirdSpinnerItems;

    /**
     * Text kept in step with etName both ways: Impl writes it into the field and copies user edits
     * back through setName.
     */
    public String name;

    public final MaterialButton btnAudioParams;

    public final MaterialButtonToggleGroup btnGroupRaTarget;

    public final MaterialButton btnPlayerSettings;

    public final ImageButton btnStandbyHelp;

    public final AppCompatCheckBox cbStandby;

    public final TextInputEditText etName;

    public final MaterialSpinner firstSpinner;

    public final MaterialSpinner secondSpinner;

    public final MaterialSpinner thirdSpinner;

    public final LinearLayout layoutSpeechRule;

    public final LinearLayout layoutTagData;

    /**
     * The spinner views come last, after the two layouts, in first, second, third order; Impl
     * fills them from binding slots 3, 1 and 2 respectively.
     */
    public SysttsBasicInfoEditBinding(Object _bindingComponent, View _root, MaterialButton btnAudioParams, MaterialButtonToggleGroup btnGroupRaTarget, MaterialButton btnPlayerSettings, ImageButton btnStandbyHelp, AppCompatCheckBox cbStandby, TextInputEditText etName, LinearLayout layoutSpeechRule, LinearLayout layoutTagData, MaterialSpinner firstSpinner, MaterialSpinner secondSpinner, MaterialSpinner thirdSpinner) {
        super(0, _root, _bindingComponent);
        this.btnAudioParams = btnAudioParams;
        this.btnGroupRaTarget = btnGroupRaTarget;
        this.btnPlayerSettings = btnPlayerSettings;
        this.btnStandbyHelp = btnStandbyHelp;
        this.cbStandby = cbStandby;
        this.etName = etName;
        this.layoutSpeechRule = layoutSpeechRule;
        this.layoutTagData = layoutTagData;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    public abstract void setName(String name);

    /**
     * Setters carry both caller writes and user edits, because Impl's inverse listeners call them
     * with the widget's current position.
     */
    public abstract void setFirstSpinnerSelection(int position);

    public abstract void setFirstSpinnerItems(List<SpinnerItem> firstSpinnerItems);

    public abstract void setSecondSpinnerSelection(int position);

    public abstract void setSecondSpinnerItems(List<SpinnerItem> secondSpinnerItems);

    public abstract void setThirdSpinnerSelection(int position);

    public abstract void setThirdSpinnerItems(List<SpinnerItem> thirdSpinnerItems);

    public static SysttsBasicInfoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SysttsBasicInfoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The data binding mapper picks the concrete class from this layout id, and component is
        // passed through to the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.systts_basic_info_edit_view, root, attachToRoot, component);
    }

    public static SysttsBasicInfoEditBinding inflate(LayoutInflater inflater) {
        // Reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static SysttsBasicInfoEditBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.systts_basic_info_edit_view, null, false, component);
    }
}
