/*
 * After the next layout pass, scrolls the grid manager to the position in its field R with offset
 * S when R is not -1. It then resets R to -1 and S to Integer.MIN_VALUE so the scroll is not
 * applied twice.
 */
package hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

public final class HoverGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverGridLayoutListener(HoverGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the callback fires only once per registration.
        this.observer.removeOnGlobalLayoutListener(this);
        HoverGridLayoutManager manager = this.layoutManager;
        if (manager.R != -1) {
            manager.scrollToPositionWithOffset(manager.R, manager.S);
            manager.R = -1;
            manager.S = Integer.MIN_VALUE;
        }

    }
}
