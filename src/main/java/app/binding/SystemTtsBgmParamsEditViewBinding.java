/*
 * Inflates the background music parameter editor and binds its one required child, the volume
 * Seekbar, under a LinearLayout root. The child is looked up once when the binding is built, and
 * the binding fails at once if the child is absent.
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

/**
 * Binding for systts_bgm_params_edit_view. It keeps only seekVolume and a reference to the
 * root.
 */
public final class SystemTtsBgmParamsEditViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Seekbar seekVolume;

  public SystemTtsBgmParamsEditViewBinding(@NonNull LinearLayout rootView, @NonNull Seekbar seekVolume) {
    this.rootView = rootView;
    this.seekVolume = seekVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SystemTtsBgmParamsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemTtsBgmParamsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is needed for the
    // lookup and cast below.
    View root = inflater.inflate(R.layout.systts_bgm_params_edit_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // Searches only the direct children of root for seek_volume.
    Seekbar seekVolume = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.seek_volume);
    if (seekVolume == null) {
      // Turns the numeric id into its full resource name for the error message.
      String missingId = root.getResources().getResourceName(R.id.seek_volume);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view has to be a LinearLayout.
    LinearLayout rootView = (LinearLayout) root;
    // Reached only after seekVolume was found and the root cast succeeded.
    return new SystemTtsBgmParamsEditViewBinding(rootView, seekVolume);
  }
}
