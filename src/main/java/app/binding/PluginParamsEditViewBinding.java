/*
 * View binding for the plugin params edit view: pitch, rate and volume seekbars under a
 * LinearLayout root. inflate loads systts_plugin_params_edit_view, attaches it to the parent when
 * asked, then looks up the three seekbars in order. Whichever seekbar is first missing makes it
 * throw a NullPointerException naming that ID.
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
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

/**
 * Keeps only the pitch, rate and volume seekbars and the root view.
 */
public final class PluginParamsEditViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Seekbar seekPitch;

  @NonNull
  public final Seekbar seekRate;

  @NonNull
  public final Seekbar seekVolume;

  public PluginParamsEditViewBinding(@NonNull LinearLayout rootView, @NonNull Seekbar seekPitch,
      @NonNull Seekbar seekRate,
      @NonNull Seekbar seekVolume) {
    this.rootView = rootView;
    this.seekPitch = seekPitch;
    this.seekRate = seekRate;
    this.seekVolume = seekVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PluginParamsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginParamsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.systts_plugin_params_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break skips the return, and id then holds the seekbar that was not found, e.g.
    // R.id.seek_volume if only volume is absent.
    missingId: {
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

      // The layout root must be a LinearLayout for this cast.
      return new PluginParamsEditViewBinding((LinearLayout) root, seekPitch, seekRate, seekVolume);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
