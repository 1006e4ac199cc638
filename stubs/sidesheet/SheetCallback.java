/*
 * Stand-in for material's package-private com.google.android.material.sidesheet.SheetCallback,
 * which code outside that package cannot name: the callback a side sheet reports to.
 */
package sidesheet;

import android.view.View;

public interface SheetCallback {
    void onStateChanged(View sheet, int newState);

    void onSlide(View sheet, float slideOffset);
}
