/*
 * Inflates systts_local_params_extra_edit_view and checks eight ids before building a holder with
 * four of them: the boolean toggle group, the type spinner, and the key and value input layouts.
 * The lookup runs inside inflate, in alphabetical id order, after the root has been added to
 * parent if asked. The first absent view triggers a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalParamsExtraEditBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * btn_true and btn_false are checked during inflate but have no fields of their own; only this
   * group is kept.
   */
  public final MaterialButtonToggleGroup groupBoolValue;

  public final MaterialSpinner spinnerType;

  public final AppTextInputLayout tilKey;

  /**
   * et_value and til_type are also checked during inflate but get no field here.
   */
  public final AppTextInputLayout tilValue;

  public LocalParamsExtraEditBinding(LinearLayout rootView,
      MaterialButtonToggleGroup groupBoolValue, MaterialSpinner spinnerType,
      AppTextInputLayout tilKey, AppTextInputLayout tilValue) {
    this.rootView = rootView;
    this.groupBoolValue = groupBoolValue;
    this.spinnerType = spinnerType;
    this.tilKey = tilKey;
    this.tilValue = tilValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LocalParamsExtraEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalParamsExtraEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.systts_local_params_extra_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if spinner_type is missing while the four ids before it are present, id equals
    // R.id.spinner_type at the break and the message names it.
    missingId: {
      id = R.id.btn_false;
      MaterialButton btnFalse = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btn_true;
      MaterialButton btnTrue = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.et_value;
      TextInputEditText etValue = (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.group_bool_value;
      MaterialButtonToggleGroup groupBoolValue = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, id);
      if (groupBoolValue == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      MaterialSpinner spinnerType = (MaterialSpinner) ViewBindings.findChildViewById(root, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.til_key;
      AppTextInputLayout tilKey = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (tilKey == null) {
        break missingId;
      }

      id = R.id.til_type;
      AppTextInputLayout tilType = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.til_value;
      AppTextInputLayout tilValue = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (tilValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LocalParamsExtraEditBinding((LinearLayout) root, groupBoolValue, spinnerType,
          tilKey, tilValue);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
