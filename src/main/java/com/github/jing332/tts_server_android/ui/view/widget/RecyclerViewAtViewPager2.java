/*
 * Acts in dispatchTouchEvent, before the list's own handling, so the parent's interception is set
 * for each event before the list gets it.
 */
package com.github.jing332.tts_server_android.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A vertical list on a ViewPager2 page: it keeps its own drags from the pager and hands sideways ones back. */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX = ev.getX();
            this.startY = ev.getY();
            // Claiming on down stops the pager from taking the first moves while the direction is
            // unknown.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A mostly sideways drag goes back to the pager.
            boolean sideways = Math.abs(ev.getX() - this.startX) > Math.abs(ev.getY() - this.startY);
            // For example, dx=30 and dy=20 is sideways and frees the pager, while equal distances
            // stay with the list.
            getParent().requestDisallowInterceptTouchEvent(!sideways);
        }
        return super.dispatchTouchEvent(ev);
    }
}
