/*
 * Handles a tap on a navigation view item by asking NavigationUI to navigate the NavController to
 * the item's destination. If that succeeds, it closes the container the NavigationView sits in.
 * The result is passed back unchanged, so an item that matches no destination is not shown as
 * selected and closes nothing.
 */
package navigation;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController nac;
    public final NavigationView nvView;

    public NavigationItemListener(NavController navController, NavigationView navigationView) {
        this.nac = navController;
        this.nvView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, this.nac);

        // Only a handled selection closes the container. An Openable parent is closed directly;
        // otherwise the enclosing bottom sheet, if one is found, has its state changed.
        if (handled) {
            // Only the direct parent is checked for being Openable.
            ViewParent parent = NavigationItemListener.this.nvView.getParent();
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                // Searches the ancestors of the navigation view for a bottom sheet behavior. A
                // null result means none was found, and nothing is closed.
                BottomSheetBehavior behavior = NavigationUI.findBottomSheetBehavior(NavigationItemListener.this.nvView);
                if (behavior != null) {
                    // 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet is hidden rather than
                    // collapsed.
                    behavior.setState(5);
                }
            }
        }

        return handled;
    }
}
