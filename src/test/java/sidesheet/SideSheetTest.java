/*
 * Drives a SideSheetBehavior through SheetStateSetter and SheetOffset. A state can be set before
 * any view is attached, but a state reserved for the behavior itself is refused. Once the sheet is
 * laid out in a parent, the available width is measured and an expanded state can be requested
 * with the sheet view.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    @Test
    public void setsStateAndMeasuresTheExpandedOffset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(activity, null);
        // With no attached view the state is stored directly, and perform reports true.
        assertTrue(new SheetStateSetter(behavior, SideSheetBehavior.STATE_HIDDEN).perform(null, null));
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
        try {
            // The behavior refuses STATE_DRAGGING with an IllegalArgumentException, which perform
            // lets through.
            new SheetStateSetter(behavior, SideSheetBehavior.STATE_DRAGGING).perform(null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("STATE_DRAGGING should not be set externally.", e.getMessage());
        }

        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View sheet = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);
        // A 100-wide sheet in a 400-wide parent gives 300, the parent's width less the sheet's.
        assertEquals(300, new SheetOffset(behavior).getAvailableWidth());

        // After expanding, the sheet has left the hidden state; it may still be settling, so only
        // that much is asserted.
        assertTrue(new SheetStateSetter(behavior, SideSheetBehavior.STATE_EXPANDED).perform(sheet, null));
        assertNotEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
    }
}
