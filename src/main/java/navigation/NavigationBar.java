/*
 * Holds only the Listener type, which receives the menu item that was picked.
 */
package navigation;

import android.view.MenuItem;

/**
 * A bottom navigation bar's item selection, as its screens handle it.
 */
public final class NavigationBar {
    public interface Listener {
        void onMenuItem(MenuItem item);
    }
}
