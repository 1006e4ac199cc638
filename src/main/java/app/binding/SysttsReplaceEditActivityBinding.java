/*
 * Binds the replace rule edit screen: name, pattern, replacement and test text inputs, a regex
 * checkbox, a group spinner, a chip group and a result text, all under a LinearLayout root.
 * inflate inflates, attaches when asked, and delegates to bind. bind walks sixteen ids in a fixed
 * order and stops at the first one not found. Six of those views are checked only for presence,
 * and the binding keeps the other ten as fields alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

public final class SysttsReplaceEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPattern;

  @NonNull
  public final TextInputEditText etReplacement;

  @NonNull
  public final TextInputEditText etTestText;

  @NonNull
  public final MaterialSpinner spinnerGroup;

  @NonNull
  public final AppCompatCheckBox switchIsRegex;

  @NonNull
  public final AppTextInputLayout tilPattern;

  @NonNull
  public final AppTextInputLayout tilReplacement;

  @NonNull
  public final TextView tvResult;

  public SysttsReplaceEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPattern, @NonNull TextInputEditText etReplacement,
      @NonNull TextInputEditText etTestText, @NonNull MaterialSpinner spinnerGroup,
      @NonNull AppCompatCheckBox switchIsRegex, @NonNull AppTextInputLayout tilPattern,
      @NonNull AppTextInputLayout tilReplacement, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.etName = etName;
    this.etPattern = etPattern;
    this.etReplacement = etReplacement;
    this.etTestText = etTestText;
    this.spinnerGroup = spinnerGroup;
    this.switchIsRegex = switchIsRegex;
    this.tilPattern = tilPattern;
    this.tilReplacement = tilReplacement;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsReplaceEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsReplaceEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_replace_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the view even when it was just added to parent, so a missing child throws with
    // the view already attached.
    return bind(root);
  }

  @NonNull
  public static SysttsReplaceEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // The block's label is reused as the name of the String below. Java keeps labels and local
    // variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The divider is the first of six views that must exist but are not handed to the
      // constructor. The others are the layout, textView5, and the group, name and test input
      // layouts.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pattern;
      TextInputEditText etPattern = ViewBindings.findChildViewById(rootView, id);
      if (etPattern == null) {
        break missingId;
      }

      id = R.id.et_replacement;
      TextInputEditText etReplacement = ViewBindings.findChildViewById(rootView, id);
      if (etReplacement == null) {
        break missingId;
      }

      id = R.id.et_testText;
      TextInputEditText etTestText = ViewBindings.findChildViewById(rootView, id);
      if (etTestText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type is enforced only at this assignment. A view of
      // another type under this id fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      MaterialSpinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.switch_isRegex;
      AppCompatCheckBox switchIsRegex = ViewBindings.findChildViewById(rootView, id);
      if (switchIsRegex == null) {
        break missingId;
      }

      // textView5 counts the same as the named views: its absence alone aborts the binding.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // til_group, til_name and til_test are required to be present, while only til_pattern and
      // til_replacement become fields.
      id = R.id.til_group;
      AppTextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      AppTextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_pattern;
      AppTextInputLayout tilPattern = ViewBindings.findChildViewById(rootView, id);
      if (tilPattern == null) {
        break missingId;
      }

      id = R.id.til_replacement;
      AppTextInputLayout tilReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tilReplacement == null) {
        break missingId;
      }

      id = R.id.til_test;
      AppTextInputLayout tilTest = ViewBindings.findChildViewById(rootView, id);
      if (tilTest == null) {
        break missingId;
      }

      // tv_result is the sixteenth and final check, so passing it means every lookup succeeded.
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order. The cast to LinearLayout is
      // the last thing that can fail.
      return new SysttsReplaceEditActivityBinding((LinearLayout) rootView, chipGroup, etName,
          etPattern, etReplacement, etTestText, spinnerGroup, switchIsRegex, tilPattern,
          tilReplacement, tvResult);
    }
    // If, say, only et_pattern is absent, lookups stop after et_name, id equals R.id.et_pattern,
    // and the message ends in id/et_pattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
