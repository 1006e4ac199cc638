/*
 * Inflates systts_base_edit_activity and gathers four required child views into one holder whose
 * root is a NestedScrollView. The one-argument inflate calls the three-argument one with no parent
 * and no attach. The three-argument inflate creates the view unattached, adds it to parent if
 * asked, then looks up each id in a fixed order. The first missing view ends the lookup with a
 * NullPointerException that names its id. Otherwise the test area is wrapped in its own nested
 * binding before the holder is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseEditActivityBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final BasicInfoEditView basicEdit;

  public final FrameLayout container;

  public final MaterialDivider divider;

  /**
   * Holds a nested binding for the included test area rather than a plain View, so its children
   * are reached through this object.
   */
  public final SysttsEditTestLayoutBinding testLayout;

  public BaseEditActivityBinding(NestedScrollView rootView, BasicInfoEditView basicEdit,
      FrameLayout container, MaterialDivider divider, SysttsEditTestLayoutBinding testLayout) {
    this.rootView = rootView;
    this.basicEdit = basicEdit;
    this.container = container;
    this.divider = divider;
    this.testLayout = testLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BaseEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.systts_base_edit_activity, parent, false);
    // The root is added before any lookup, so if a required id is missing the root is already in
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if basic_edit is found but container is not, id still holds R.id.container at the
    // break, so the error names container.
    missingId: {
      id = R.id.basic_edit;
      BasicInfoEditView basicEdit = (BasicInfoEditView) ViewBindings.findChildViewById(root, id);
      if (basicEdit == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.test_layout;
      View testLayout = ViewBindings.findChildViewById(root, id);
      if (testLayout == null) {
        break missingId;
      }
      // This runs only after all four lookups have succeeded.
      SysttsEditTestLayoutBinding testLayoutBinding = SysttsEditTestLayoutBinding.bind(testLayout);

      // The cast throws ClassCastException if the layout's top view is not a NestedScrollView.
      return new BaseEditActivityBinding((NestedScrollView) root, basicEdit, container,
          divider, testLayoutBinding);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
