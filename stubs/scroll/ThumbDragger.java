/*
 * Stand-in for a fast scroller (zhanghai's AndroidFastScroll FastScroller, not served here), under
 * the name and members server/EventAdapter's thumb drag uses: a thumb view moving along a track view.
 */
package scroll;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

public class ThumbDragger {
    public boolean scrollbarEnabled = true;
    public boolean dragging;
    public final View trackView;
    public final View thumbView;
    public float downX;
    public float downY;
    public float lastY;
    public float dragStartY;
    public int dragStartThumbOffset;
    public int thumbOffset;
    public int thumbHeight;
    public final int touchSlop;

    /** The thumb is laid out at the top of the track's padded area; thumbOffset moves it down. */
    public ThumbDragger(View trackView, View thumbView) {
        this.trackView = trackView;
        this.thumbView = thumbView;
        this.touchSlop = ViewConfiguration.get(trackView.getContext()).getScaledTouchSlop();
        this.thumbHeight = thumbView.getHeight();
    }

    /** The track's padding: the thumb moves between its top and bottom. */
    public Rect getPadding() {
        return new Rect(this.trackView.getPaddingLeft(), this.trackView.getPaddingTop(),
                this.trackView.getPaddingRight(), this.trackView.getPaddingBottom());
    }

    /** Whether the point falls on the view where it is drawn now. */
    public boolean isInTouchTarget(View view, float x, float y) {
        // Uses the view's own bounds; FastScroller widens small views to a minimum touch target.
        float top = view.getTop() + view.getTranslationY();
        return x >= view.getLeft() && x < view.getRight() && y >= top && y < top + view.getHeight();
    }

    /** Moves the thumb to the offset, kept within the track. */
    public void scrollToThumbOffset(int offset) {
        // Only the thumb moves here; FastScroller also maps the offset to a scroll offset and
        // scrolls the list.
        Rect padding = getPadding();
        int max = Math.max(0, this.trackView.getHeight() - padding.top - padding.bottom - this.thumbHeight);
        this.thumbOffset = Math.max(0, Math.min(offset, max));
        this.thumbView.setTranslationY(this.thumbOffset);
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        this.thumbView.setPressed(dragging);
    }
}
