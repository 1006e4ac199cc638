/*
 * View binding for the plugin manager screen, exposing its RecyclerView under a LinearLayout root.
 * inflate loads systts_plugin_manager_activity, attaches it if asked, and hands the root to bind.
 * bind checks for the rv child and throws a NullPointerException naming the ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;

/**
 * Only the RecyclerView and the root view are kept.
 */
public final class PluginManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public PluginManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_plugin_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup goes through bind, so a view inflated elsewhere from the same layout is bound the
    // same way.
    return bind(root);
  }

  @NonNull
  public static PluginManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout or the cast fails.
      return new PluginManagerBinding((LinearLayout) rootView, rv);
    }
    // rv is the only view checked, so the message always names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
