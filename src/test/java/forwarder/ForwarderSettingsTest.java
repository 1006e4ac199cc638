/*
 * Checks how the forwarder settings read and write the port in SysTtsForwarderConfig and how the
 * running state of SysTtsForwarderService shows through them. A settings object reads the running
 * state when it is built, so each check makes a fresh one; the service is driven by Robolectric
 * and polled for up to two seconds.
 */
package forwarder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig;
import com.github.jing332.tts_server_android.service.forwarder.system.SysTtsForwarderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ForwarderSettingsTest {
    static boolean connects(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void portIsWrittenByTheBoolSettingAndCapturedByTheIntSetting() {
        OnStartingBoolSetting bool = new OnStartingBoolSetting();
        bool.setPort(4321);
        assertEquals(4321, bool.getPort());
        // The int setting takes the port when constructed, so the later write of 4322 reaches the
        // config but not this object.
        OnStartingIntSetting captured = new OnStartingIntSetting();
        bool.setPort(4322);
        assertEquals(4321, captured.getPort());
        assertEquals(4322, SysTtsForwarderConfig.INSTANCE.getPort());
    }

    @Test
    public void serviceServesTheSettingsPortWhileItRuns() throws Exception {
        // A port that was free a moment ago, released so the service can bind it.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        new OnStartingBoolSetting().setPort(port);
        assertFalse(new OnStartingBoolSetting().isServiceRunning());
        ServiceController<SysTtsForwarderService> service = Robolectric.buildService(SysTtsForwarderService.class).create();
        OnStartingBoolSetting started = new OnStartingBoolSetting();
        assertTrue(started.isServiceRunning());
        // The port may open only after create returns, so connections are retried every 20 ms.
        for (int i = 0; i < 100 && !connects(port); i++) {
            Thread.sleep(20);
        }
        assertTrue(connects(port));
        service.destroy();
        assertFalse(new OnStartingBoolSetting().isServiceRunning());
        assertTrue(started.isServiceRunning()); // a snapshot from construction
    }

    @Test
    public void serviceStopsWhenItsPortIsTaken() throws Exception {
        // Holding a loopback socket on the configured port makes the service fail to bind, and it
        // is expected to stop itself within the polling time.
        try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new OnStartingBoolSetting().setPort(taken.getLocalPort());
            SysTtsForwarderService service = Robolectric.buildService(SysTtsForwarderService.class).create().get();
            for (int i = 0; i < 100 && !Shadows.shadowOf(service).isStoppedBySelf(); i++) {
                Thread.sleep(20);
            }
            assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
            assertFalse(new OnStartingBoolSetting().isServiceRunning());
        }
    }
}
