/*
 * Holds direct references to the root LinearLayout, the FrameLayout container and the toolbar of
 * the app_back_activity layout. Callers get an instance through inflate, which inflates the layout
 * and passes its root to bind. bind looks up each required child by id and throws if any of them
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBackActivityBinding implements androidx.viewbinding.ViewBinding {
 public final LinearLayout rootView;

 public final FrameLayout container;

 public final MaterialToolbar toolbar;

 public AppBackActivityBinding(LinearLayout rootView, FrameLayout container, MaterialToolbar toolbar) {
  this.rootView = rootView;
  this.container = container;
  this.toolbar = toolbar;
 }

 @Override
 public LinearLayout getRoot() {
  return this.rootView;
 }

 /**
  * Checks the children in a fixed order: app bar, then container, then toolbar. The app bar must
  * exist but is not kept. id is reassigned before each lookup so the exception names the first
  * missing view; a layout without the container, for example, fails with the container's resource
  * name.
  */
 public static AppBackActivityBinding bind(View view) {
  int id = R.id.app_bar_layout;
  if (((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id)) != null) {
   id = R.id.container;
   FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
   if (container != null) {
    id = R.id.toolbar;
    MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (toolbar != null) {
     LinearLayout root = (LinearLayout) view;
     return new AppBackActivityBinding(root, container, toolbar);
    }
   }
  }
  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
 }

 public static AppBackActivityBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, (ViewGroup) null, false);
 }

 public static AppBackActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
  // Inflating with attach set to false returns the layout root rather than the parent, and the
  // root is then added by hand. bind needs that root, which must be a LinearLayout.
  View root = inflater.inflate(R.layout.app_back_activity, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
}
