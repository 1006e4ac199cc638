/*
 * Inflates the seekbar layout, a ConstraintLayout that holds a SeekBar, add and remove buttons and
 * two labels, and checks all five ids before building the holder. There is no bind, so the checks
 * live in inflate and run after the root is added to parent if asked. The first absent id raises a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jing332.tts_server_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeekbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the id add, not btn_add; field names and ids differ for both buttons.
   */
  public final ImageButton btnAdd;

  /**
   * Filled from the id remove.
   */
  public final ImageButton btnRemove;

  /**
   * This is the platform android.widget.SeekBar, a different type from the Seekbar view used by
   * the other bindings.
   */
  public final SeekBar seekBar;

  public final TextView tvHint;

  public final TextView tvValue;

  public SeekbarBinding(ConstraintLayout rootView, ImageButton btnAdd, ImageButton btnRemove,
      SeekBar seekBar, TextView tvHint, TextView tvValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.seekBar = seekBar;
    this.tvHint = tvHint;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; parent must be non-null when attachToParent is true, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go add, remove, seekBar, tv_hint, tv_value; for example, if only tv_hint is absent,
    // id holds R.id.tv_hint at the break and tv_value is never checked.
    missingId: {
      id = R.id.add;
      ImageButton add = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      return new SeekbarBinding(rootLayout, add, remove, seekBar, tvHint,
          tvValue);
    }
    // Reached only through a break, with the root possibly already added to parent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
