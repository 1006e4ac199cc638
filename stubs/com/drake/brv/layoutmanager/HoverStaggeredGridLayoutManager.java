/*
 * Stand-in for BRV's com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager (not served here): a
 * StaggeredGridLayoutManager holding a scroll that waits for the next layout pass, under the member names
 * hover/HoverStaggeredGridLayoutListener calls.
 */
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HoverStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /** The pending scroll position, -1 when none. */
    public int Q = -1;
    /** The pending scroll offset. */
    public int R = Integer.MIN_VALUE;

    public HoverStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
