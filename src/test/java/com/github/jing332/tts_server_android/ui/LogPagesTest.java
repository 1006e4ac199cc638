/*
 * Follows log lines from two services to the pages that list them. The forwarder screen is opened
 * from the drawer, given a free port and switched on, and the service it starts is created through
 * a ServiceController. Its log must end with the listening address and, after destroy, with
 * "server closed". Forty AppLog lines then push the system TTS log past one screen before
 * SystemTtsService logs its config count. That line must come last, sit off screen and come into
 * view only after the to-bottom button.
 */
package com.github.jing332.tts_server_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.AppLog;
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService;
import com.github.jing332.tts_server_android.service.systts.SystemTtsService;
import com.github.jing332.tts_server_android.ui.forwarder.ForwarderHomeFragment;
import com.github.jing332.tts_server_android.ui.systts.SysTtsHostFragment;
import com.github.jing332.tts_server_android.ui.systts.SysTtsLogFragment;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ForwarderHomeFragmentBinding;
import app.binding.LogFragmentBinding;
import app.binding.LogItemBinding;

@RunWith(RobolectricTestRunner.class)
public class LogPagesTest {
    /**
     * Performs the drawer item and drains the looper so that navigation completes. It returns the
     * child manager of the page now shown, which holds that page's own fragments.
     */
    private static FragmentManager open(MainActivity activity, int item) {
        activity.getBinding().navigationView.getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
    }

    /** The text of a log row as the page's adapter binds it. */
    private static String row(RecyclerView list, int position) {
        // Binding a fresh holder from the adapter yields a row's text even when that row is not
        // laid out on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return LogItemBinding.bind(holder.itemView).textView.getText().toString();
    }

    private static String lastRow(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        // An empty list yields an empty string, so the polling loops can call this before any line
        // arrives.
        return count == 0 ? "" : row(list, count - 1);
    }

    @Test
    public void theServicesLinesShowOnTheServerAndSystemTtsLogPages() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ForwarderHomeFragmentBinding home = ((ForwarderHomeFragment) open(activity, R.id.nav_forwarder).getFragments().get(0)).getBinding();
        int port;
        // Binding port 0 and closing the socket picks a port that is free at this moment.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        home.tilPort.getEditText().setText(String.valueOf(port));
        home.switchOnOff.setChecked(true);
        // Robolectric records the service start instead of running it, so the intent is taken here
        // and the service is created by hand.
        Intent start = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        ServiceController<SysTtsForwarderService> forwarder = Robolectric.buildService(SysTtsForwarderService.class, start).create();
        // the server's first line arrives from its own thread, newest last
        for (int i = 0; i < 100 && !lastRow(home.rvLog).endsWith(":" + port); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The last row's text doubles as the failure message.
        assertTrue(lastRow(home.rvLog), lastRow(home.rvLog).endsWith(":" + port));
        forwarder.destroy();
        // Another two-second poll: destroying the service must append "server closed" as the
        // newest row.
        for (int i = 0; i < 100 && !lastRow(home.rvLog).equals("server closed"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("server closed", lastRow(home.rvLog));

        // more lines than the page shows, then the system TTS service's line on loading its configs
        for (int i = 0; i < 40; i++) {
            // Forty lines are enough to overflow the visible rows, which the scrolling check below
            // relies on.
            AppLog.add("line " + i);
        }
        SystemTtsService tts = Robolectric.setupService(SystemTtsService.class);
        ShadowLooper.idleMainLooper();
        // The first fragment here has the SysTtsHostFragment as its parent, and that fragment owns
        // the bottom navigation used next.
        FragmentManager pages = open(activity, R.id.nav_systts);
        ((SysTtsHostFragment) pages.getFragments().get(0).getParentFragment()).getBinding().bottomNav.setSelectedItemId(R.id.navbar_log);
        ShadowLooper.idleMainLooper();
        // The pager tags its fragment at position 1 "f1", which is the log tab selected above.
        LogFragmentBinding log = ((SysTtsLogFragment) pages.findFragmentByTag("f1")).getBinding();
        // The expected text is formatted with the number of configs the service holds.
        assertEquals(activity.getString(R.string.systts_configs_loaded, tts.getConfigs().size()), lastRow(log.recyclerViewLog));
        LinearLayoutManager rows = (LinearLayoutManager) log.recyclerViewLog.getLayoutManager();
        int last = log.recyclerViewLog.getAdapter().getItemCount() - 1;
        // The list does not follow new lines on its own, so the last row stays off screen.
        assertTrue(rows.findLastVisibleItemPosition() < last);
        log.btnToBottom.performClick();
        ShadowLooper.idleMainLooper();
        // After the click and a looper drain, the last row is the last one visible.
        assertEquals(last, rows.findLastVisibleItemPosition());
    }
}
