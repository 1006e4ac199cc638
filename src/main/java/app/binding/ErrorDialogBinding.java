/*
 * Inflates the error dialog layout and returns typed references to its log and message text views,
 * keeping the LinearLayout root for getRoot. Both inflate overloads end in the three-argument
 * form. That form inflates the layout, attaches it only when asked, and looks up each required
 * child before it builds the binding.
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

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logText;

  @NonNull
  public final TextView msgText;

  public ErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView logText,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.logText = logText;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks out with id still set to the missing view. The error therefore
    // names only the first view that is absent, checking the log view before the message view.
    missingId: {
      id = R.id.tv_log;
      TextView logText = ViewBindings.findChildViewById(root, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(root, id);
      if (msgText == null) {
        break missingId;
      }

      return new ErrorDialogBinding((LinearLayout) root, logText, msgText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
