/*
 * Inflates systts_basic_audio_params_settings and gathers its three Seekbar children for pitch,
 * speed and volume under a LinearLayout root. Both inflate overloads share one path. The view is
 * inflated unattached, added to parent if asked, each id is checked in order, and then the holder
 * is built. A missing view aborts with a NullPointerException naming its id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicAudioParamsSettingsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Seekbar seekPitch;

  public final Seekbar seekSpeed;

  public final Seekbar seekVolume;

  public BasicAudioParamsSettingsBinding(LinearLayout rootView, Seekbar seekPitch,
      Seekbar seekSpeed, Seekbar seekVolume) {
    this.rootView = rootView;
    this.seekPitch = seekPitch;
    this.seekSpeed = seekSpeed;
    this.seekVolume = seekVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BasicAudioParamsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicAudioParamsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; adding is left to the explicit call below.
    View root = inflater.inflate(R.layout.systts_basic_audio_params_settings, parent, false);
    // If attachToParent is true the root is added before any lookup, so it stays in parent even
    // when a lookup below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go pitch, speed, volume; the first one that returns null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.seek_pitch;
      Seekbar seekPitch = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekPitch == null) {
        break missingId;
      }

      id = R.id.seek_speed;
      Seekbar seekSpeed = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekSpeed == null) {
        break missingId;
      }

      id = R.id.seek_volume;
      Seekbar seekVolume = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) root;

      return new BasicAudioParamsSettingsBinding(rootLayout, seekPitch, seekSpeed,
          seekVolume);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
