/*
 * An accessibility command that moves a SideSheetBehavior to a stored state. perform rejects the
 * two transient states, stores the state directly when no view is bound, and otherwise hands the
 * settle to a SheetStateRunnable, run at once or posted to the child view. It always returns true;
 * problems surface only as exceptions.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Sets the state for a {@code SideSheetBehavior}.
 */
public final class SheetStateSetter implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SheetStateSetter(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override // AccessibilityViewCommand
    public final boolean perform(View view, CommandArguments arguments) {
        SideSheetBehavior behavior = this.sheet;
        behavior.getClass();
        int state = this.targetState;
        // States 1 and 2 are the ones the message names DRAGGING and SETTLING; every other value
        // passes through unchecked.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        } else if (SheetStateRunnable.viewRef(behavior) == null || SheetStateRunnable.viewRef(behavior).get() == null) {
            SheetStateRunnable.call(behavior, "setStateInternal", state);
            return true;
        } else {
            View child = (View) SheetStateRunnable.viewRef(behavior).get();
            SheetStateRunnable runnable = new SheetStateRunnable(behavior, state);
            ViewParent parent = child.getParent();
            boolean layoutRequested = parent != null && parent.isLayoutRequested();
            // Defer until after the pending layout pass when the child is attached.
            if (!layoutRequested || !ViewCompat.isAttachedToWindow(child)) {
                runnable.run();
            } else {
                child.post(runnable);
            }
            return true;
        }
    }
}
