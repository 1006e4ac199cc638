/*
 * After the next layout pass, scrolls the staggered grid manager to the position in its field Q
 * with offset R when Q is not -1. It then resets Q to -1 and R to Integer.MIN_VALUE so the scroll
 * is not applied twice.
 */
package hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

public final class HoverStaggeredGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverStaggeredGridLayoutListener(HoverStaggeredGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the callback fires only once per registration.
        this.observer.removeOnGlobalLayoutListener(this);
        HoverStaggeredGridLayoutManager manager = this.layoutManager;
        if (manager.Q != -1) {
            manager.scrollToPositionWithOffset(manager.Q, manager.R);
            manager.Q = -1;
            manager.R = Integer.MIN_VALUE;
        }

    }
}
