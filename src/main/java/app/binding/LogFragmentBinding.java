/*
 * Wraps systts_log_fragment, giving access to a floating action button and a
 * RecyclerViewAtViewPager2 list. inflate creates the view, attaches it if asked, and always hands
 * it to bind, which does the id checks. bind can also wrap a view inflated some other way. The
 * first missing id, with btn_to_bottom checked before recyclerView_log, ends binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.RecyclerViewAtViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the two views of systts_log_fragment. The root is cast to ConstraintLayout and kept.
 */
public final class LogFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FloatingActionButton btnToBottom;

  public final RecyclerViewAtViewPager2 recyclerViewLog;

  public LogFragmentBinding(ConstraintLayout rootView, FloatingActionButton btnToBottom,
      RecyclerViewAtViewPager2 recyclerViewLog) {
    this.rootView = rootView;
    this.btnToBottom = btnToBottom;
    this.recyclerViewLog = recyclerViewLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.systts_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so on failure the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static LogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_to_bottom;
      FloatingActionButton btnToBottom = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToBottom == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling, recyclerView_log, so the layout must use exactly
      // that name.
      id = R.id.recyclerView_log;
      RecyclerViewAtViewPager2 recyclerViewLog = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLog == null) {
        break missingId;
      }

      // The cast happens only after both children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LogFragmentBinding(root, btnToBottom, recyclerViewLog);
    }
    // Reached only by a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
