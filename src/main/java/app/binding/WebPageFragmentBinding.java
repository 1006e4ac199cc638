/*
 * View binding for the web_page_fragment layout: a ConstraintLayout root with a SwipeRefreshLayout
 * and a WebView. inflate builds the tree detached, adds it to the parent on request, and hands it
 * to bind. bind checks both children before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;

public final class WebPageFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public WebPageFragmentBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefreshLayout;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WebPageFragmentBinding bind(View view) {
        // swipeRefresh is checked first, then webView. id always names the view being looked up,
        // so a missing swipeRefresh is reported even if webView is also gone.
        int id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildView(view, R.id.swipeRefresh);
        if (swipeRefreshLayout != null) {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildView(view, R.id.webView);
            if (webView != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new WebPageFragmentBinding(rootView, swipeRefreshLayout, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WebPageFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToParent true with a null viewGroup fails at addView; otherwise the detached
     * root goes straight to bind.
     */
    public static WebPageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.web_page_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
