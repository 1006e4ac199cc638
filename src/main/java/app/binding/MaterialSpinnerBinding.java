/*
 * View binding for the material_spinner layout: a FrameLayout root holding a MaterialSpinner and
 * an AppTextInputLayout. The check for both children happens inside inflate itself, so this class
 * builds its binding only from a fresh inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

public final class MaterialSpinnerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialSpinner spinner;
    public final AppTextInputLayout til;

    public MaterialSpinnerBinding(FrameLayout rootView, MaterialSpinner materialSpinner, AppTextInputLayout appTextInputLayout) {
        this.rootView = rootView;
        this.spinner = materialSpinner;
        this.til = appTextInputLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MaterialSpinnerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, because the view is added by calling addView
     * on it after inflation.
     */
    public static MaterialSpinnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.material_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // spinner is checked before til. id always holds the view being checked, so the exception
        // names whichever lookup failed first.
        int id = R.id.spinner;
        MaterialSpinner materialSpinner = (MaterialSpinner) ViewBindings.findChildView(viewInflate, R.id.spinner);
        if (materialSpinner != null) {
            id = R.id.til;
            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildView(viewInflate, R.id.til);
            if (appTextInputLayout != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                FrameLayout rootView = (FrameLayout) viewInflate;
                return new MaterialSpinnerBinding(rootView, materialSpinner, appTextInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
