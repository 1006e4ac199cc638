/*
 * Binds a small layout whose root is itself an AppTextInputLayout holding a test text field. bind
 * checks that the edit text is present and then wraps the root. inflate inflates the layout,
 * optionally attaches it, and hands the tree to bind, which SysttsHttpEditActivityBinding also
 * calls on an included view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SysttsEditTestLayoutBinding implements ViewBinding {
  @NonNull
  public final AppTextInputLayout rootView;

  /**
   * Refers to the same object as rootView, since both are taken from the root.
   */
  @NonNull
  public final AppTextInputLayout inputLayout;

  public SysttsEditTestLayoutBinding(@NonNull AppTextInputLayout rootView,
      @NonNull AppTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public AppTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsEditTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsEditTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_edit_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysttsEditTestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text must exist under the root, but the binding keeps no field for it.
      id = R.id.et_test_text;
      TextInputEditText etTestText = ViewBindings.findChildViewById(rootView, id);
      if (etTestText == null) {
        break missingId;
      }

      // The root view is itself the input layout.
      AppTextInputLayout inputLayout = (AppTextInputLayout) rootView;
      // A root that is not an AppTextInputLayout throws ClassCastException here, after the edit
      // text check has passed.
      return new SysttsEditTestLayoutBinding((AppTextInputLayout) rootView, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
