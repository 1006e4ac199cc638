package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Sets the state for a {@code SideSheetBehavior} instance.
 */
public final class SheetStateRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SheetStateRunnable(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.sheet;
        // The view may be gone by the time a posted task runs.
        View view = (View) behavior.o.get();
        // A cleared reference makes this a no-op.
        if (view != null) {
            behavior.t(view, this.targetState, false);
        }
    }
}
