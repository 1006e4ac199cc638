/*
 * View binding for the wait dialog layout, keeping the circular progress indicator under a
 * LinearLayout root. inflate loads dialog_wait, attaches it if asked, and requires both the pb and
 * tv_msg children. The first one found missing is named in a NullPointerException.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public WaitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.pb;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      // tv_msg must be present or the throw runs, but the binding stores no reference to it.
      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new WaitDialogBinding((LinearLayout) root, progressBar);
    }
    String missingId = root.getResources().getResourceName(id);
    // id names whichever of pb or tv_msg was found missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
