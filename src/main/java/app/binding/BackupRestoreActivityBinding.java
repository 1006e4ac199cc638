/*
 * Inflates the backup and restore layout and wraps its root, a FragmentContainerView, in a view
 * binding. The layout has no child views to look up, so the binding holds only that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.github.jing332.tts_server_android.R;

public final class BackupRestoreActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public BackupRestoreActivityBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BackupRestoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRestoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // it can be cast and stored. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.backup_restore_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a FragmentContainerView. Any other root
    // type throws ClassCastException.
    return new BackupRestoreActivityBinding((FragmentContainerView) root);
  }
}
