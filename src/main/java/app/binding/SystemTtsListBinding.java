/*
 * View binding for the systts_list_simple_fragment layout: a FrameLayout root that holds a
 * RecyclerViewAtViewPager2 with id rv. inflate creates the view detached, adds it to the parent if
 * asked, and calls bind. bind can also be applied to an already inflated view of this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.RecyclerViewAtViewPager2;

public final class SystemTtsListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerViewAtViewPager2 recyclerView;

    public SystemTtsListBinding(FrameLayout rootView, RecyclerViewAtViewPager2 recyclerViewAtViewPager2) {
        this.rootView = rootView;
        this.recyclerView = recyclerViewAtViewPager2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * rv is the only required child, so the exception can only name it. The view passed in must be
     * the layout's FrameLayout root, or the cast below throws ClassCastException.
     */
    public static SystemTtsListBinding bind(View view) {
        RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = (RecyclerViewAtViewPager2) ViewBindings.findChildView(view, R.id.rv);
        if (recyclerViewAtViewPager2 != null) {
            FrameLayout rootView = (FrameLayout) view;
            return new SystemTtsListBinding(rootView, recyclerViewAtViewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
    }

    public static SystemTtsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null, since addView is called on it. bind
     * always receives the inflated root itself, not the parent.
     */
    public static SystemTtsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.systts_list_simple_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
