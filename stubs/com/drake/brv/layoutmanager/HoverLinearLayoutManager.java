/*
 * Stand-in for BRV's com.drake.brv.layoutmanager.HoverLinearLayoutManager (not served here): a
 * LinearLayoutManager holding a scroll that waits for the next layout pass, under the member names
 * hover/HoverLinearLayoutListener calls.
 */
package com.drake.brv.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class HoverLinearLayoutManager extends LinearLayoutManager {
    /** The pending scroll position, -1 when none. */
    public int J = -1;
    /** The pending scroll offset. */
    public int K = Integer.MIN_VALUE;

    public HoverLinearLayoutManager(Context context) {
        super(context);
    }
}
