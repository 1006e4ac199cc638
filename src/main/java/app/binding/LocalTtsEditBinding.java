/*
 * Declares the abstract data binding for the layout systts_local_edit_activity. It keeps final
 * references to the parameter editor, three spinners, the nested test layout binding and a text
 * input layout, plus the current LocalTtsViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. setViewModel is left to the subclass, which
 * turns view model changes into spinner updates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.local.LocalTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

import viewmodel.LocalTtsViewModel;

public abstract class LocalTtsEditBinding extends ViewDataBinding {

    public final LocalTtsParamsEditView paramsEdit;

    /**
     * Current view model, null until setViewModel runs. The subclass reads it on every rebind and
     * inside its spinner listeners. Assigning it directly sets no dirty bit, so the views would
     * not refresh.
     */
    public LocalTtsViewModel mViewModel;

    public final MaterialSpinner spinner2;

    public final MaterialSpinner spinner3;

    public final MaterialSpinner spinner4;

    public final SysttsEditTestLayoutBinding testLayout;

    public final AppTextInputLayout til1;

    /**
     * The three spinners arrive in layout order and are stored as spinner2, spinner3 and spinner4;
     * the subclass later ties them to the engine, locale and voice params. The 3 passed to super
     * matches the three observed slots, 0 to 2, that the subclass registers.
     */
    public LocalTtsEditBinding(Object obj, View view, LocalTtsParamsEditView localTtsParamsEditView, MaterialSpinner materialSpinner, MaterialSpinner materialSpinner2, MaterialSpinner materialSpinner3, SysttsEditTestLayoutBinding systtsEditTestLayoutBinding, AppTextInputLayout appTextInputLayout) {
        super(3, view, obj);
        this.paramsEdit = localTtsParamsEditView;
        this.spinner2 = materialSpinner;
        this.spinner3 = materialSpinner2;
        this.spinner4 = materialSpinner3;
        this.testLayout = systtsEditTestLayoutBinding;
        this.til1 = appTextInputLayout;
    }

    public static LocalTtsEditBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Resolves to the Object overload below, so the layout is inflated with no parent, is not
        // attached, and gets a null binding component.
        return inflate(layoutInflater, null);
    }

    public abstract void setViewModel(LocalTtsViewModel viewModel);

    public static LocalTtsEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LocalTtsEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (LocalTtsEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_local_edit_activity, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static LocalTtsEditBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LocalTtsEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_local_edit_activity, null, false, obj);
    }
}
