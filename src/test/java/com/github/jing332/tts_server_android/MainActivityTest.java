/*
 * Robolectric tests for MainActivity start-up and drawer navigation. After setup the application
 * is App's singleton, the nav host shows SysTtsHostFragment with a filled bottom menu, and the
 * toolbar shows the system TTS title. NavigationItemListener is built over the activity's nav
 * controller and navigation view. An unknown item must return false and leave the drawer open. A
 * known item must navigate, return true and close the drawer once its slide has run.
 */
package com.github.jing332.tts_server_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.MenuItem;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.github.jing332.tts_server_android.ui.systts.SysTtsHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.binding.MainActivityBinding;
import navigation.NavigationItemListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The primary navigation fragment of the host's child manager is the destination on screen, so
     * this returns the current page.
     */
    static Fragment currentScreen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsToTheSystemTtsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertSame(activity.getApplication(), App.Companion.getApp());
        SysTtsHostFragment screen = (SysTtsHostFragment) currentScreen(activity);
        assertTrue(screen.getBinding().bottomNav.getMenu().size() > 0);
        assertEquals(activity.getString(R.string.system_tts), activity.getBinding().appBarMain.toolbar.getTitle().toString());
    }

    @Test
    public void drawerItemOpensItsScreenAndClosesTheDrawer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainActivityBinding binding = activity.getBinding();
        NavigationItemListener listener = new NavigationItemListener(
                androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment), binding.navigationView);

        // Passing false opens the drawer without animation, so it is open at once.
        binding.drawerLayout.openDrawer(Gravity.START, false);
        MenuItem unknown = binding.navigationView.getMenu().add(0, android.R.id.text1, 0, "unknown");
        // The added item's id is not a destination in the graph, so the listener declines it and
        // leaves the drawer alone.
        assertFalse(listener.onNavigationItemSelected(unknown));
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));

        assertTrue(listener.onNavigationItemSelected(binding.navigationView.getMenu().findItem(R.id.nav_systts)));
        // Sixty 16 ms frames, about one second, each followed by computeScroll, advance the
        // drawer's scroller until the drawer is shut.
        for (int frame = 0; frame < 60; frame++) { // the drawer slides shut as frames are drawn
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            binding.drawerLayout.computeScroll();
        }
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(currentScreen(activity) instanceof SysTtsHostFragment);
    }
}
