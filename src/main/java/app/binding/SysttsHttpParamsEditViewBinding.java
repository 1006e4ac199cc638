/*
 * Binds the HTTP parameter editor layout, exposing rate and volume sliders and a preview URL text
 * under a LinearLayout root. There is no separate bind method, so children are resolved only on a
 * tree this class inflates itself. The three-argument inflate inflates, optionally attaches, and
 * looks up each child in turn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

public final class SysttsHttpParamsEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Seekbar seekBarRate;

  @NonNull
  public final Seekbar seekBarVolume;

  @NonNull
  public final TextView tvPreviewUrl;

  public SysttsHttpParamsEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull Seekbar seekBarRate, @NonNull Seekbar seekBarVolume, @NonNull TextView tvPreviewUrl) {
    this.rootView = rootView;
    this.seekBarRate = seekBarRate;
    this.seekBarVolume = seekBarVolume;
    this.tvPreviewUrl = tvPreviewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsHttpParamsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsHttpParamsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_http_params_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order is rate slider, volume slider, then preview text. The first one that
    // findChildViewById cannot find ends the block with its id kept.
    missingId: {
      id = R.id.seekBar_rate;
      Seekbar seekBarRate = ViewBindings.findChildViewById(root, id);
      if (seekBarRate == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      Seekbar seekBarVolume = ViewBindings.findChildViewById(root, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_preview_url;
      TextView tvPreviewUrl = ViewBindings.findChildViewById(root, id);
      if (tvPreviewUrl == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all three lookups, so it fails with ClassCastException
      // only when every child exists.
      return new SysttsHttpParamsEditViewBinding((LinearLayout) root, seekBarRate,
          seekBarVolume, tvPreviewUrl);
    }
    // With the volume slider missing, for example, id equals R.id.seekBar_volume and the message
    // ends in id/seekBar_volume.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
