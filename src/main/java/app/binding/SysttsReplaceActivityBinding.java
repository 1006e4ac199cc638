/*
 * Binds the replace rule list screen: a toolbar, a search field, a target button and a
 * RecyclerView inside a CoordinatorLayout root. inflate creates the tree, optionally attaches it,
 * and then defers to bind. bind can also be pointed at a tree inflated by other means, and it
 * resolves all four children before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class SysttsReplaceActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnTarget;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public SysttsReplaceActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnTarget, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnTarget = btnTarget;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysttsReplaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysttsReplaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.systts_replace_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is added to parent before bind runs, so a missing
    // child throws with the view already attached.
    return bind(root);
  }

  @NonNull
  public static SysttsReplaceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, search field, list, then toolbar. The exception reports the id of the
    // first one that is absent.
    missingId: {
      id = R.id.btn_target;
      ImageButton btnTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnTarget == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last step, so a wrong root type only surfaces once all
      // four children are found.
      return new SysttsReplaceActivityBinding((CoordinatorLayout) rootView, btnTarget, etSearch,
          recyclerView, toolbar);
    }
    // For a missing toolbar, the message ends in id/toolbar, taken from the resource name of
    // R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
