/*
 * Robolectric test that opens the forwarder screen from MainActivity's drawer and reaches the home
 * fragment's binding through the host fragment's first child. It checks that the port field and
 * on/off switch are wired to SysTtsForwarderConfig and to starting and stopping
 * SysTtsForwarderService. Started and stopped services are read from ShadowApplication queues,
 * where each get call takes one entry off the queue.
 */
package com.github.jing332.tts_server_android.ui.forwarder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig;
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import androidx.navigation.fragment.NavHostFragment;
import app.binding.ForwarderHomeFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class ForwarderHomeFragmentTest {
    @Test
    public void drawerOpensTheForwarderWhoseSwitchStartsAndStopsTheServerOnThePortTyped() {
        // Seeded before the activity exists, so the port field is filled from it and reads "1234".
        SysTtsForwarderConfig.INSTANCE.setPort(1234);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.nav_forwarder, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ForwarderHostFragment host = (ForwarderHostFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        // A second idle lets the host attach its own child fragment before getFragments().get(0)
        // reads it.
        ShadowLooper.idleMainLooper();
        ForwarderHomeFragmentBinding binding =
                ((ForwarderHomeFragment) host.getChildFragmentManager().getFragments().get(0)).getBinding();
        assertEquals("1234", binding.tilPort.getEditText().getText().toString());
        assertFalse(binding.switchOnOff.isChecked());

        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        binding.tilPort.getEditText().setText("port"); // not a number: the saved port stays
        // Turning the switch on with a non-numeric port still starts the service, as the next two
        // checks show.
        binding.switchOnOff.setChecked(true);
        assertEquals(1234, SysTtsForwarderConfig.INSTANCE.getPort());
        assertEquals(SysTtsForwarderService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        binding.switchOnOff.setChecked(false);
        Intent stopped = app.getNextStoppedService();
        // The stop names the same service class the start did.
        assertEquals(SysTtsForwarderService.class.getName(), stopped.getComponent().getClassName());

        binding.tilPort.getEditText().setText("4321");
        // With a numeric entry, switching on stores 4321 before starting the service again.
        binding.switchOnOff.setChecked(true);
        assertEquals(4321, SysTtsForwarderConfig.INSTANCE.getPort());
        // The earlier start was already taken off the queue, so this entry is the new start.
        assertTrue(app.getNextStartedService() != null);
    }
}
