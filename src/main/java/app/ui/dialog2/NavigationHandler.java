/*
 * Serves two roles through one owner reference: a bottom-bar listener that switches the host
 * fragment's view pager, and an editor event receiver that refreshes a recipe. Each role casts
 * owner to a different type, so an instance built for one role throws ClassCastException if used
 * for the other.
 */
package app.ui.dialog2;

import android.view.MenuItem;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.SysTtsHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import io.github.rosemoe.sora.event.ContentChangeEvent;
import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.event.EventReceiver;
import io.github.rosemoe.sora.event.Unsubscribe;

import kotlin.jvm.internal.Intrinsics;

import recipes.IoRecipe;

public final class NavigationHandler implements NavigationBarView.OnItemSelectedListener, EventReceiver {
    public final Object owner;

    public NavigationHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        SysTtsHostFragment fragment = (SysTtsHostFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // Config selects page 0 and log selects page 1, both with smooth scrolling; other ids
        // leave the pager unchanged.
        switch (menuItem.getItemId()) {
            case R.id.navbar_config:
                fragment.getBinding().viewPager.setCurrentItem(0, true);
                break;
            case R.id.navbar_log:
                fragment.getBinding().viewPager.setCurrentItem(1, true);
                break;
        }
        // Returning true for every id, matched or not, displays the item as selected.
        return true;
    }

    @Override
    public final void onReceive(Event session, Unsubscribe result) {
        IoRecipe recipe = (IoRecipe) this.owner;
        // The event must be a ContentChangeEvent even though it is unused. The result is ignored and
        // every change triggers a refresh.
        ContentChangeEvent commandSession = (ContentChangeEvent) session;
        Intrinsics.checkNotNullParameter(recipe, "this$0");
        recipe.refresh();
    }
}
