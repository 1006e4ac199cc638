/*
 * Wraps systts_logger_bottom_sheet, a LinearLayout whose only required child is the TextView tv.
 * inflate hands the check to bind, which throws a NullPointerException naming tv if that view is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jing332.tts_server_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoggerBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tv;

  public LoggerBottomSheetBinding(LinearLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LoggerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.systts_logger_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so on failure the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static LoggerBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single id the label still gives one exit path: a found view returns, and anything
    // else falls through to the throw.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new LoggerBottomSheetBinding(root, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
