package app.ui.dialog2;

import android.view.MenuItem;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.SysTtsHostFragment;

import kotlin.jvm.internal.Intrinsics;

import navbar.NavBar;

import recipes.IoRecipe;

import reflect.PropertyRef;

import session.CommandSession;
import session.Session;
import session.SessionListener;
import session.SessionResult;

/**
 * One class serves two callbacks. The owner must be a SysTtsHostFragment for menu selection and an
 * IoRecipe for session changes, otherwise the cast throws.
 */
public final class NavigationHandler implements NavBar.ItemListener, SessionListener {
    public final Object owner;

    public NavigationHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onMenuItemSelected(MenuItem menuItem) {
        SysTtsHostFragment fragment = (SysTtsHostFragment) this.owner;
        PropertyRef<Object>[] properties = SysTtsHostFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Menu ids other than these two are ignored, and both pages change with smooth scrolling.
        switch (menuItem.getItemId()) {
            case R.id.navbar_config:
                fragment.getBinding().viewPager.setCurrentItem(0, true);
                break;
            case R.id.navbar_log:
                fragment.getBinding().viewPager.setCurrentItem(1, true);
                break;
        }
    }

    @Override
    public final void onSessionChanged(Session session, SessionResult result) {
        IoRecipe recipe = (IoRecipe) this.owner;
        // The session must be a CommandSession even though it is unused. The result is ignored and
        // every change triggers a refresh.
        CommandSession commandSession = (CommandSession) session;
        Intrinsics.checkNotNullParameter(recipe, "this$0");
        recipe.refresh();
    }
}
