/*
 * Binds the row layout systts_local_extra_params_item, made of a delete button and a text view
 * under a ConstraintLayout. The id checks live in bind, so a row view created elsewhere can be
 * wrapped as well. inflate only produces the view, attaches it if asked and forwards it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jing332.tts_server_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtraParamsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton btnDelete;

  public final TextView tv;

  public ExtraParamsItemBinding(ConstraintLayout rootView, ImageButton btnDelete, TextView tv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ExtraParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.systts_local_extra_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ExtraParamsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // btn_delete is checked before tv; if both are absent, only btn_delete is reported.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a wrong root type shows up as
      // ClassCastException only for an otherwise complete layout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ExtraParamsItemBinding(root, btnDelete, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
