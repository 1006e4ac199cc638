/*
 * Binds the list_choose_view layout: a LinearLayout root with a filter AppTextInputLayout and a
 * RecyclerView. There is no separate bind method. The long inflate overload inflates, optionally
 * attaches and looks up both children itself, while the short overload delegates to it with no
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListChooseViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppTextInputLayout filterInputLayout;
    public final RecyclerView recyclerView;

    /**
     * The constructor takes the recycler view before the filter, the reverse of the field order.
     */
    public ListChooseViewBinding(LinearLayout rootView, RecyclerView recyclerView, AppTextInputLayout appTextInputLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.filterInputLayout = appTextInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListChooseViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing z as true requires a non-null viewGroup, since the view is inflated detached and
     * only then added to it.
     */
    public static ListChooseViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_choose_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // rv is looked up before til_filter, and i10 moves to til_filter only once rv is found, so
        // the thrown message names whichever required child was missing first.
        int i10 = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i10);
        if (recyclerView != null) {
            i10 = R.id.til_filter;
            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(inflate, i10);
            if (appTextInputLayout != null) {
                // The root is cast only after both children resolve, so a root that is not a
                // LinearLayout fails here with a ClassCastException.
                LinearLayout rootView = (LinearLayout) inflate;
                return new ListChooseViewBinding(rootView, recyclerView, appTextInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
