/*
 * View binding for the plugin variables settings bottom sheet: a title text and a LinearLayout
 * with ID label_vars, inside a NestedScrollView root. inflate loads
 * systts_plugin_vars_settings_bottom_sheet, attaches it if asked, and requires both children. A
 * missing child raises a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;

public final class PluginVarsSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout labelVars;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other bindings here, the root comes last in the parameter list, so arguments must
   * be passed in this order.
   */
  public PluginVarsSettingsBinding(@NonNull LinearLayout labelVars, @NonNull TextView tvTitle,
      @NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.labelVars = labelVars;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PluginVarsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginVarsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_plugin_vars_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break leaves the block with id on the missing view; label_vars is checked first.
    missingId: {
      id = R.id.label_vars;
      LinearLayout labelVars = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (labelVars == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root is passed last to match the constructor and must be a NestedScrollView for the cast.
      return new PluginVarsSettingsBinding(labelVars, tvTitle, (NestedScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
