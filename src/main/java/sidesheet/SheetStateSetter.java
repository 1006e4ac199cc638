package sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.ViewCommand;

import java.util.WeakHashMap;

import view.ViewAnimation;
import view.ViewSupport;

/**
 * Sets the state for a {@code SideSheetBehavior}.
 */
public final class SheetStateSetter implements ViewCommand {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SheetStateSetter(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    /**
     * Returns true whenever it returns; states 1 and 2 throw instead.
     */
    @Override // commands.ViewCommand
    public final boolean perform(View view) {
        SideSheetBehavior behavior = this.sheet;
        // Throws NullPointerException here if no behavior was supplied.
        behavior.getClass();
        int state = this.targetState;
        // States 1 and 2, reported as DRAGGING and SETTLING, are rejected as external targets.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        } else if (behavior.o == null || behavior.o.get() == null) {
            behavior.s(state);
            return true;
        } else {
            View child = (View) behavior.o.get();
            SheetStateRunnable runnable = new SheetStateRunnable(behavior, state);
            ViewParent parent = child.getParent();
            boolean layoutRequested = parent != null && parent.isLayoutRequested();
            WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;
            // Defer until after the pending layout pass when the child is attached.
            if (!layoutRequested || !ViewSupport.Attachment.isAttachedToWindow(child)) {
                // Runs synchronously when no layout is pending or the child is detached.
                runnable.run();
            } else {
                child.post(runnable);
            }
            return true;
        }
    }
}
