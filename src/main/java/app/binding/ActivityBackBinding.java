/*
 * Holds typed references to the views of the activity_back layout. inflate builds the view tree
 * and checks by id that each required child exists. It then returns a binding over the root,
 * content frame and toolbar, or throws with the name of the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityBackBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final FrameLayout contentContainer;

    public final MaterialToolbar toolbar;

    public ActivityBackBinding(CoordinatorLayout rootView,
                               FrameLayout contentContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no parent supplies layout params for the
     * root.
     */
    public static ActivityBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBackBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required child that is missing
        int id;
        missingId:
        {
            id = R.id.app_bar_layout;
            // The app bar is only checked for presence; it is not kept in the binding.
            AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout contentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a CoordinatorLayout.
            return new ActivityBackBinding((CoordinatorLayout) root, contentContainer, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
