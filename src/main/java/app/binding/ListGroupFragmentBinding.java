/*
 * Binds the systts_list_group_fragment layout, a FrameLayout root whose single required child is a
 * RecyclerViewAtViewPager2 with id recyclerView. The inflate overloads inflate detached and attach
 * to the given parent only when asked. They then hand the view to bind, which does the lookup and
 * builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.RecyclerViewAtViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListGroupFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerViewAtViewPager2 recyclerView;

    public ListGroupFragmentBinding(FrameLayout rootView, RecyclerViewAtViewPager2 recyclerViewAtViewPager2) {
        this.rootView = rootView;
        this.recyclerView = recyclerViewAtViewPager2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListGroupFragmentBinding bind(View view) {
        // The child lookup comes before the root cast, so a missing recyclerView surfaces as a
        // NullPointerException naming that id rather than as a cast failure.
        RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerViewAtViewPager2 != null) {
            FrameLayout rootView = (FrameLayout) view;
            return new ListGroupFragmentBinding(rootView, recyclerViewAtViewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }

    public static ListGroupFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ListGroupFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached keeps attaching optional; passing z as true with a null viewGroup
        // fails at addView.
        View inflate = layoutInflater.inflate(R.layout.systts_list_group_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
