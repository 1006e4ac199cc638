/*
 * View binding for the built-in player settings layout, exposing its reset button, numeric-edit
 * row, pitch, rate and volume seekbars, on/off switch and tip text. inflate loads
 * systts_builtin_player_settings, optionally adds it to a parent, then looks up each required
 * child by ID in a fixed order. The first child not found ends the search and raises a
 * NullPointerException naming that resource. The binding is built only when every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class BuiltinPlayerSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout layoutNumEdit;

  @NonNull
  public final Seekbar seekPitch;

  @NonNull
  public final Seekbar seekRate;

  @NonNull
  public final Seekbar seekVolume;

  @NonNull
  public final MaterialSwitch switchOnOff;

  @NonNull
  public final TextView tvTip;

  public BuiltinPlayerSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull LinearLayout layoutNumEdit, @NonNull Seekbar seekPitch, @NonNull Seekbar seekRate,
      @NonNull Seekbar seekVolume, @NonNull MaterialSwitch switchOnOff, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.layoutNumEdit = layoutNumEdit;
    this.seekPitch = seekPitch;
    this.seekRate = seekRate;
    this.seekVolume = seekVolume;
    this.switchOnOff = switchOnOff;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BuiltinPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuiltinPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; the parent still supplies layout params, and attachment happens on the next lines. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.systts_builtin_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the ID currently being searched, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block and skips to the throw below; reaching the return needs
    // all seven views present. Example: if only seek_rate is absent, id is R.id.seek_rate when the
    // throw runs.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(root, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layout_num_edit;
      LinearLayout layoutNumEdit = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layoutNumEdit == null) {
        break missingId;
      }

      id = R.id.seek_pitch;
      Seekbar seekPitch = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekPitch == null) {
        break missingId;
      }

      id = R.id.seek_rate;
      Seekbar seekRate = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekRate == null) {
        break missingId;
      }

      id = R.id.seek_volume;
      Seekbar seekVolume = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekVolume == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      MaterialSwitch switchOnOff = (MaterialSwitch) ViewBindings.findChildViewById(root, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BuiltinPlayerSettingsBinding((ConstraintLayout) root, btnReset, layoutNumEdit,
          seekPitch, seekRate, seekVolume, switchOnOff, tvTip);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
