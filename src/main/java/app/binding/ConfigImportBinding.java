/*
 * View binding for the config import layout: a toggle group holding two type buttons, btn_type_app
 * and btn_type_legado, under a ConstraintLayout root. inflate loads systts_config_import, attaches
 * it if asked, and looks up four children by ID. The first missing child raises a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ConfigImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTypeApp;

  @NonNull
  public final MaterialButton btnTypeLegado;

  @NonNull
  public final MaterialButtonToggleGroup groupType;

  public ConfigImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTypeApp, @NonNull MaterialButton btnTypeLegado,
      @NonNull MaterialButtonToggleGroup groupType) {
    this.rootView = rootView;
    this.btnTypeApp = btnTypeApp;
    this.btnTypeLegado = btnTypeLegado;
    this.groupType = groupType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ConfigImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_config_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break jumps past the return to the throw, leaving id on the ID that was not found.
    missingId: {
      id = R.id.btn_type_app;
      MaterialButton btnTypeApp = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnTypeApp == null) {
        break missingId;
      }

      id = R.id.btn_type_legado;
      MaterialButton btnTypeLegado = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnTypeLegado == null) {
        break missingId;
      }

      id = R.id.group_type;
      MaterialButtonToggleGroup groupType = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, id);
      if (groupType == null) {
        break missingId;
      }

      // tv_type_title must exist or the throw runs, yet the binding keeps no reference to it; the
      // constructor takes only three views besides the root.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ConfigImportBinding((ConstraintLayout) root, btnTypeApp, btnTypeLegado,
          groupType);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
