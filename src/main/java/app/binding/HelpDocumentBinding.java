/*
 * Inflates the help document layout and binds its two required children, a NestedScrollView and a
 * TextView, under a LinearLayout root. The layout is checked when the binding is built, so a
 * missing child fails right away with its resource name and does not surface later as a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.github.jing332.tts_server_android.R;

public final class HelpDocumentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text;

  /**
   * The argument order is text before scrollView, which differs from the order the fields are
   * declared in.
   */
  public HelpDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static HelpDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_help_document_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child and reports the first one that is missing.
    int id;
    // A break from this labelled block skips the return and falls through to the error. At that
    // point id holds the id that failed to resolve.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new HelpDocumentBinding((LinearLayout) root, text, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
