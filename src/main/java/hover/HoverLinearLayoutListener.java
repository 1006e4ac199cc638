/*
 * After the next layout pass, scrolls the linear manager to the position in its field J with
 * offset K when J is not -1. It then resets J to -1 and K to Integer.MIN_VALUE so the scroll is
 * not applied twice.
 */
package hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

public final class HoverLinearLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverLinearLayoutListener(HoverLinearLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the callback fires only once per registration.
        this.observer.removeOnGlobalLayoutListener(this);
        HoverLinearLayoutManager manager = this.layoutManager;
        if (manager.J != -1) {
            manager.scrollToPositionWithOffset(manager.J, manager.K);
            manager.J = -1;
            manager.K = Integer.MIN_VALUE;
        }

    }
}
