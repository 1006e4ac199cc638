/*
 * Binds the forwarder home layout, which holds a log list, an on/off switch and a port input under
 * a LinearLayout root. Inflation and lookup are split. inflate creates the view tree and
 * optionally attaches it, and bind resolves the children, so bind can also wrap a tree inflated
 * elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.RecyclerViewAtViewPager2;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ForwarderHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvLog;

  @NonNull
  public final MaterialSwitch switchOnOff;

  @NonNull
  public final AppTextInputLayout tilPort;

  public ForwarderHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvLog, @NonNull MaterialSwitch switchOnOff,
      @NonNull AppTextInputLayout tilPort) {
    this.rootView = rootView;
    this.rvLog = rvLog;
    this.switchOnOff = switchOnOff;
    this.tilPort = tilPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwarderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwarderHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forwarder_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only reads the tree, so attaching first does not change which children are found.
    return bind(root);
  }

  @NonNull
  public static ForwarderHomeFragmentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // rather than the missing-view error.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_log;
      RecyclerViewAtViewPager2 rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      MaterialSwitch switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.til_port;
      AppTextInputLayout tilPort = ViewBindings.findChildViewById(rootView, id);
      if (tilPort == null) {
        break missingId;
      }

      return new ForwarderHomeFragmentBinding(root, rvLog, switchOnOff, tilPort);
    }
    // getResourceName turns the int id into a package:type/name string. When only the port input
    // is absent, for instance, the string ends in id/til_port.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
