/*
 * Binds the quick edit bottom sheet, exposing a basic info editor and a FrameLayout container
 * under a LinearLayout root. All the work happens in the three-argument inflate, which the
 * one-argument form calls with no parent. It inflates, attaches when asked, and then requires
 * three children before it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class SysttsQuickEditBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BasicInfoEditView basicEdit;

  @NonNull
  public final FrameLayout container;

  public SysttsQuickEditBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BasicInfoEditView basicEdit, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.basicEdit = basicEdit;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsQuickEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsQuickEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.systts_quick_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups go basic editor, container, then drag handle, and the first absent view stops the
    // rest.
    missingId: {
      id = R.id.basic_edit;
      BasicInfoEditView basicEdit = ViewBindings.findChildViewById(root, id);
      if (basicEdit == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      // The drag handle is required to exist but is not passed to the constructor, so no field
      // exposes it.
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(root, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Only basicEdit and container reach the binding. A root other than a LinearLayout throws
      // ClassCastException here.
      return new SysttsQuickEditBottomSheetBinding((LinearLayout) root, basicEdit, container);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
