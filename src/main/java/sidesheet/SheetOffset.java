package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Sheet helper bound to a {@code SideSheetBehavior} instance.
 */
public final class SheetOffset extends SheetBase {
    public final SideSheetBehavior<? extends View> sheet;

    /**
     * Its width helper reads three fields of the given behavior, so it needs the same instance
     * throughout.
     */
    public SheetOffset(SideSheetBehavior<? extends View> sheet) {
        super();
        this.sheet = sheet;
    }

    public final int getAvailableWidth() {
        // Clamped at zero, so a larger subtracted sum yields 0 rather than a negative width.
        // The widths are package-private in material, so they are read through SheetStateRunnable.call.
        return Math.max(0, SheetStateRunnable.<Integer>call(this.sheet, "getParentWidth")
                - SheetStateRunnable.<Integer>call(this.sheet, "getChildWidth")
                - SheetStateRunnable.<Integer>call(this.sheet, "getInnerMargin"));
    }
}
