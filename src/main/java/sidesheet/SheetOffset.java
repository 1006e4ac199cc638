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
        return Math.max(0, this.sheet.m - this.sheet.l - this.sheet.n);
    }
}
