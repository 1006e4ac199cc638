/*
 * Watches touches on their way to the child without taking any. A down records the start point and
 * blocks the parent from intercepting. Each later move lifts or keeps that block, going by the
 * drag's direction and whether the first child can still scroll that way.
 */
package com.github.jing332.tts_server_android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a horizontally scrolling child (a ViewPager2) inside a parent pager: a sideways drag stays
 * with the child while the child can still scroll that way, and goes to the parent otherwise.
 */
public class NestedScrollableHost extends FrameLayout {
    private float startX;
    private float startY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && e.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX = e.getX();
            this.startY = e.getY();
            // Blocking on down keeps the parent from taking the first moves while the direction is
            // still unknown.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (child != null && e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - this.startX;
            // For example, dx=+40 and dy=10 leans sideways. A rightward drag brings earlier
            // content into view, so direction -1 is checked.
            boolean childScrolls = Math.abs(dx) > Math.abs(e.getY() - this.startY)
                    && child.canScrollHorizontally(dx > 0 ? -1 : 1);
            getParent().requestDisallowInterceptTouchEvent(childScrolls);
        }
        return super.onInterceptTouchEvent(e);
    }
}
