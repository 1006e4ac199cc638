/*
 * Inflates the player screen layout and exposes its player view and URI text view along with the
 * LinearLayout root. The short inflate overload passes a null parent and no attach. The long
 * overload inflates, attaches if asked, and then resolves each child before it constructs the
 * binding.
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
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ExoPlayerActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvUri;

  public ExoPlayerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull TextView tvUri) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvUri = tvUri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The player view is resolved before the URI text. If one is missing, its id stays in id and
    // control skips to the exception built from the resource name, for example a name ending in
    // id/player_view.
    missingId: {
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(root, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_uri;
      TextView tvUri = ViewBindings.findChildViewById(root, id);
      if (tvUri == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass. A layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      return new ExoPlayerActivityBinding((LinearLayout) root, playerView, tvUri);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
