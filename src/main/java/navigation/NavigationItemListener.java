package navigation;

import android.view.MenuItem;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import routing.NavigationController;
import widgets.Dismissible;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavigationController nac;
    public final NavigationView nvView;

    public NavigationItemListener(NavigationController navController, NavigationView navigationView) {
        this.nac = navController;
        this.nvView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = NavigationSupport.onItemSelected(item, this.nac);

        // Only a handled selection closes the container. A Dismissible parent is closed directly;
        // otherwise the enclosing bottom sheet, if one is found, has its state changed.
        if (handled) {
            ViewParent parent = NavigationItemListener.this.nvView.getParent();
            if (parent instanceof Dismissible) {
                ((Dismissible) parent).close();
            } else {
                BottomSheetBehavior behavior = NavigationSupport.findBottomSheetBehavior(NavigationItemListener.this.nvView);
                if (behavior != null) {
                    behavior.E(5);
                }
            }
        }

        // Returning false leaves the container open and the item shown as not selected.
        return handled;
    }
}
