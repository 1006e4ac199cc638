/*
 * View binding for the main_app_bar layout, rooted at a CoordinatorLayout, that exposes only the
 * root and the MaterialToolbar. inflate builds the view tree without attaching it, adds it to the
 * parent on request, and hands it to bind. bind verifies the expected children and throws
 * NullPointerException if any is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class MainAppBarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialToolbar toolbar;

    public MainAppBarBinding(CoordinatorLayout rootView, MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.toolbar = materialToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the required children in order. id holds the last one looked up, so the exception
     * names the first missing view. app_bar_layout, tabLayout and toolbar_content must exist even
     * though only the toolbar and the root are kept.
     */
    public static MainAppBarBinding bind(View view) {
        int id = R.id.app_bar_layout;
        if (((AppBarLayout) ViewBindings.findChildView(view, R.id.app_bar_layout)) != null) {
            id = R.id.tabLayout;
            if (((TabLayout) ViewBindings.findChildView(view, R.id.tabLayout)) != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildView(view, R.id.toolbar);
                if (materialToolbar != null) {
                    id = R.id.toolbar_content;
                    if (((FrameLayout) ViewBindings.findChildView(view, R.id.toolbar_content)) != null) {
                        // The cast requires the layout root to be a CoordinatorLayout; any other
                        // root fails with ClassCastException.
                        CoordinatorLayout rootView = (CoordinatorLayout) view;
                        return new MainAppBarBinding(rootView, materialToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MainAppBarBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so nothing is attached and no parent layout params apply.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attachToParent false and added afterward, so bind receives the new
     * root rather than the parent. With attachToParent true the parent must be non-null, since
     * addView is called on it.
     */
    public static MainAppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.main_app_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
