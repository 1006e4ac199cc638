package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.microsoft.MsTtsEditParams;
import com.github.jing332.tts_server_android.ui.systts.edit.microsoft.MsTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

/**
 * Binding for R.layout.systts_ms_edit_activity. Its only variable is params, set through
 * setParams.
 */
public abstract class MsTtsParamsEditBinding extends ViewDataBinding {

    public MsTtsEditParams params;

    public final MaterialSpinner pitchSpinner;

    public final MaterialSpinner rateSpinner;

    public final MaterialSpinner roleSpinner;

    public final MaterialSpinner styleSpinner;

    public final MaterialSpinner voiceSpinner;

    public final MaterialSpinner volumeSpinner;

    /**
     * A nested binding for an included layout, held as a binding object rather than as a view.
     */
    public final SysttsEditTestLayoutBinding includedLayout;

    public final AppTextInputLayout nameLayout;

    public final AppTextInputLayout pitchLayout;

    public final AppTextInputLayout rateLayout;

    public final MsTtsParamsEditView paramsEditView;

    /**
     * Parameter order differs from field order: paramsEditView comes first, then the voice, style,
     * role, rate, pitch and volume spinners.
     */
    public MsTtsParamsEditBinding(Object _bindingComponent, View _root, MsTtsParamsEditView paramsEditView, MaterialSpinner voiceSpinner, MaterialSpinner styleSpinner, MaterialSpinner roleSpinner, MaterialSpinner rateSpinner, MaterialSpinner pitchSpinner, MaterialSpinner volumeSpinner, SysttsEditTestLayoutBinding includedLayout, AppTextInputLayout nameLayout, AppTextInputLayout pitchLayout, AppTextInputLayout rateLayout) {
        super(6, _root, _bindingComponent);
        this.paramsEditView = paramsEditView;
        this.pitchSpinner = pitchSpinner;
        this.rateSpinner = rateSpinner;
        this.roleSpinner = roleSpinner;
        this.styleSpinner = styleSpinner;
        this.voiceSpinner = voiceSpinner;
        this.volumeSpinner = volumeSpinner;
        this.includedLayout = includedLayout;
        this.nameLayout = nameLayout;
        this.pitchLayout = pitchLayout;
        this.rateLayout = rateLayout;
    }

    /**
     * The implementation lives in a generated subclass. Assigning the params field directly does
     * not refresh the views.
     */
    public abstract void setParams(MsTtsEditParams params);

    public static MsTtsParamsEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MsTtsParamsEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both deprecated overloads inflate the same layout. The root and attach flags are
        // honoured only here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.systts_ms_edit_activity, root, attachToRoot, component);
    }

    public static MsTtsParamsEditBinding inflate(LayoutInflater inflater) {
        // Reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static MsTtsParamsEditBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.systts_ms_edit_activity, null, false, component);
    }
}
