/*
 * Inflates the background music settings layout and binds two required children, a volume Seekbar
 * and a shuffle switch. Each child is looked up in order, and the first one missing is reported by
 * resource name before any binding object is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for systts_bgm_settings. It requires seek_volume and switch_shuffle under a LinearLayout
 * root and keeps a reference to the root.
 */
public final class SystemTtsBgmSettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Seekbar seekVolume;

  @NonNull
  public final MaterialSwitch switchShuffle;

  public SystemTtsBgmSettingsBinding(@NonNull LinearLayout rootView, @NonNull Seekbar seekVolume,
      @NonNull MaterialSwitch switchShuffle) {
    this.rootView = rootView;
    this.seekVolume = seekVolume;
    this.switchShuffle = switchShuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SystemTtsBgmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemTtsBgmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so the children can be
    // searched and the root cast.
    View root = inflater.inflate(R.layout.systts_bgm_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // Looks up each required child and reports the first one that is missing.
    int id;
    // A break from this labelled block jumps to the error below, with id set to the view that
    // failed. For example, if seek_volume is found but switch_shuffle is not, the message names
    // switch_shuffle.
    missingId: {
      id = R.id.seek_volume;
      Seekbar seekVolume = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (seekVolume == null) {
        break missingId;
      }

      // Looked up only after seek_volume was found, so at most one missing id is ever reported.
      id = R.id.switch_shuffle;
      MaterialSwitch switchShuffle = (MaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (switchShuffle == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout.
      LinearLayout rootView = (LinearLayout) root;
      // Only reached once both children are found.
      return new SystemTtsBgmSettingsBinding(rootView, seekVolume, switchShuffle);
    }
    // Resolves the id that failed into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
