/*
 * View binding for the config export bottom sheet: copy, save and upload buttons, a FrameLayout
 * container and the config text view, under a LinearLayout root. inflate loads
 * systts_config_export_bottom_sheet, attaches it to the parent when asked, and checks the five
 * children by ID in order. A missing child stops the lookup with a NullPointerException naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.button.MaterialButton;

public final class ConfigExportBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvConfig;

  public ConfigExportBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnUpload, @NonNull FrameLayout container, @NonNull TextView tvConfig) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.container = container;
    this.tvConfig = tvConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ConfigExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigExportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.systts_config_export_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break exits to the throw while id still holds the ID that failed, e.g. R.id.btn_upload
    // when only the upload button is missing.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvConfig == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ConfigExportBottomSheetBinding((LinearLayout) root, btnCopy, btnSave,
          btnUpload, container, tvConfig);
    }
    // Turns the numeric ID into its resource name so the message identifies which view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
