/*
 * Binds the systts_list_host_fragment layout, whose root is a NestedScrollableHost wrapping a
 * ViewPager2 with id viewPager. Inflating goes through bind, which finds the pager and casts the
 * root. When the pager is absent, bind throws a NullPointerException naming viewPager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListHostFragmentBinding implements ViewBinding {
    public final NestedScrollableHost rootView;

    public final ViewPager2 viewPager;

    public ListHostFragmentBinding(NestedScrollableHost rootView, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.viewPager = viewPager2;
    }

    @Override
    public NestedScrollableHost getRoot() {
        return this.rootView;
    }

    public static ListHostFragmentBinding bind(View view) {
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
        if (viewPager2 != null) {
            // bind can also be given a view already inflated from this layout; a root of any other
            // type throws ClassCastException here.
            NestedScrollableHost rootView = (NestedScrollableHost) view;
            return new ListHostFragmentBinding(rootView, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewPager)));
    }

    public static ListHostFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ListHostFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so the parent only contributes layout params; z true adds the view
        // afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.systts_list_host_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
