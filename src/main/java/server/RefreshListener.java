/*
 * Reloads the owning web page fragment's WebView each time the user performs a swipe-to-refresh
 * gesture.
 */
package server;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebPageFragment owner;

    public RefreshListener(WebPageFragment owner) {
        this.owner = owner;

    }

    @Override
    public final void onRefresh() {
        WebPageFragment page = this.owner;
        page.getBinding().webView.reload();
    }
}
