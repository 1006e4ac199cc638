/*
 * Stand-in for BRV's com.drake.brv.layoutmanager.HoverGridLayoutManager (not served here): a
 * GridLayoutManager holding a scroll that waits for the next layout pass, under the member names
 * hover/HoverGridLayoutListener calls.
 */
package com.drake.brv.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

public class HoverGridLayoutManager extends GridLayoutManager {
    /** The pending scroll position, -1 when none. */
    public int R = -1;
    /** The pending scroll offset. */
    public int S = Integer.MIN_VALUE;

    public HoverGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
