/*
 * Binds the HTTP TTS edit screen: URL and header inputs, a decode checkbox, a sample rate picker,
 * a parameter editor and a nested test text layout, all under a ConstraintLayout root. The
 * three-argument inflate does everything. It inflates, attaches when asked, then resolves ten
 * children in a fixed order and stops at the first one that is absent. The included test layout is
 * resolved as a plain view and handed to SysttsEditTestLayoutBinding.bind, so its own required
 * child is checked there too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.http.HttpTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class SysttsHttpEditActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxNeedDecode;

  @NonNull
  public final TextInputEditText etHeaders;

  @NonNull
  public final TextInputEditText etUrl;

  @NonNull
  public final HttpTtsParamsEditView liteEdit;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under the test_layout
   * id.
   */
  @NonNull
  public final SysttsEditTestLayoutBinding testLayout;

  @NonNull
  public final AppTextInputLayout tilHeader;

  @NonNull
  public final AppTextInputLayout tilSampleRate;

  @NonNull
  public final AppTextInputLayout tilUrl;

  @NonNull
  public final MaterialAutoCompleteTextView tvSampleRate;

  public SysttsHttpEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxNeedDecode, @NonNull TextInputEditText etHeaders,
      @NonNull TextInputEditText etUrl, @NonNull HttpTtsParamsEditView liteEdit,
      @NonNull SysttsEditTestLayoutBinding testLayout, @NonNull AppTextInputLayout tilHeader,
      @NonNull AppTextInputLayout tilSampleRate, @NonNull AppTextInputLayout tilUrl,
      @NonNull MaterialAutoCompleteTextView tvSampleRate) {
    this.rootView = rootView;
    this.checkBoxNeedDecode = checkBoxNeedDecode;
    this.etHeaders = etHeaders;
    this.etUrl = etUrl;
    this.liteEdit = liteEdit;
    this.testLayout = testLayout;
    this.tilHeader = tilHeader;
    this.tilSampleRate = tilSampleRate;
    this.tilUrl = tilUrl;
    this.tvSampleRate = tvSampleRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsHttpEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsHttpEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_http_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookup order decides which id an error names: checkbox, divider, headers, URL, parameter
    // editor, test layout, then the three input layouts and finally the sample rate field.
    missingId: {
      id = R.id.checkBox_needDecode;
      AppCompatCheckBox checkBoxNeedDecode = ViewBindings.findChildViewById(root, id);
      if (checkBoxNeedDecode == null) {
        break missingId;
      }

      // The divider must be present, yet no field keeps it, so its only effect is on whether
      // binding succeeds.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_headers;
      TextInputEditText etHeaders = ViewBindings.findChildViewById(root, id);
      if (etHeaders == null) {
        break missingId;
      }

      id = R.id.et_url;
      TextInputEditText etUrl = ViewBindings.findChildViewById(root, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.lite_edit;
      HttpTtsParamsEditView liteEdit = ViewBindings.findChildViewById(root, id);
      if (liteEdit == null) {
        break missingId;
      }

      id = R.id.test_layout;
      View testLayout = ViewBindings.findChildViewById(root, id);
      if (testLayout == null) {
        break missingId;
      }
      // This call can throw on its own, before any later lookup here, when the included layout
      // lacks its test text field or its root is not an AppTextInputLayout. In that case the
      // message names the nested id.
      SysttsEditTestLayoutBinding binding_testLayout =
          SysttsEditTestLayoutBinding.bind(testLayout);

      id = R.id.til_header;
      AppTextInputLayout tilHeader = ViewBindings.findChildViewById(root, id);
      if (tilHeader == null) {
        break missingId;
      }

      id = R.id.til_sample_rate;
      AppTextInputLayout tilSampleRate = ViewBindings.findChildViewById(root, id);
      if (tilSampleRate == null) {
        break missingId;
      }

      id = R.id.til_url;
      AppTextInputLayout tilUrl = ViewBindings.findChildViewById(root, id);
      if (tilUrl == null) {
        break missingId;
      }

      // The sample rate field is the last check. Reaching the return means all ten ids were found.
      id = R.id.tv_sampleRate;
      MaterialAutoCompleteTextView tvSampleRate = ViewBindings.findChildViewById(root, id);
      if (tvSampleRate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, and the divider is left out of the
      // constructor arguments.
      return new SysttsHttpEditActivityBinding((ConstraintLayout) root, checkBoxNeedDecode,
          etHeaders, etUrl, liteEdit, binding_testLayout, tilHeader, tilSampleRate, tilUrl,
          tvSampleRate);
    }
    // id still holds the value assigned just before the failing lookup. For example, if the URL
    // field is missing, id is R.id.et_url and the name ends in id/et_url.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
