/*
 * Tests the Elsatia bindings: a server started by runServer on its own thread, log lines delivered
 * to the callback given to init, the VoiceProperty value type and the LogHandler writer. The
 * server test waits on the log for startup, then checks that the port accepts connections only
 * while the server runs.
 */
package elsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric like every other test: the native library binds to one class loader only.
@RunWith(RobolectricTestRunner.class)
public class ElsatiaTest {
    /**
     * Binds port 0 so the system picks a free port, then closes the socket so the server can take
     * it.
     */
    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * A successful loopback connect means something is listening on port.
     */
    static boolean connects(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void serverOpensItsPortUntilClosedAndLogsItsErrors() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        Elsatia.init((verbosity, str) -> log.add(verbosity + " " + str));
        int port = freePort();
        // runServer keeps its thread until closeServer is called, so the server gets a thread of
        // its own and is joined at the end.
        Thread server = new Thread(() -> Elsatia.runServer(port, "", false));
        server.start();
        // Waits up to 100 × 20 ms for the first log line, which the server writes once it listens.
        for (int i = 0; i < 100 && log.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(connects(port));

        // These two calls return at once and only log an error: one because the first server still
        // runs, the other because 70000 is above the largest TCP port, 65535.
        Elsatia.runServer(freePort(), "", false); // one server at a time
        Elsatia.runServer(70000, "", false);
        Elsatia.closeServer();
        server.join(2000);
        assertFalse(server.isAlive());
        assertFalse(connects(port));
        assertEquals(List.of("4 server listening on 127.0.0.1:" + port, "6 runServer: a server is already running",
                "6 runServer: invalid port 70000", "4 server closed"), log);
    }

    @Test
    public void voicePropertyKeepsItsFieldsAndComparesThemAll() {
        VoiceProperty a = new VoiceProperty();
        VoiceProperty b = new VoiceProperty();
        assertEquals("", a.getVoiceName());
        for (VoiceProperty p : new VoiceProperty[] {a, b}) {
            p.setApi(2);
            p.setVoiceName("Xiaoxiao");
            p.setVoiceId("zh-CN-XiaoxiaoNeural");
            p.setSecondaryLocale("en-US");
        }
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // toString lists all four fields with a comma after each, the last one too.
        assertEquals("VoiceProperty{Api:2,VoiceName:Xiaoxiao,VoiceId:zh-CN-XiaoxiaoNeural,SecondaryLocale:en-US,}",
                a.toString());
        b.setSecondaryLocale("de-DE");
        assertNotEquals(a, b);
        b.setSecondaryLocale("en-US");
        b.setApi(1);
        assertNotEquals(a, b);
    }

    @Test
    public void logHandlerWritesToTheLogCallbackUntilClosed() {
        List<String> log = new CopyOnWriteArrayList<>();
        Elsatia.init((verbosity, str) -> log.add(str));
        LogHandler handler = new LogHandler();
        // write reports the bytes it passed on, five for hello; after close it returns 0 and the
        // text never reaches the callback.
        assertEquals(5, handler.write("hello".getBytes(StandardCharsets.UTF_8)));
        handler.close();
        assertEquals(0, handler.write("lost".getBytes(StandardCharsets.UTF_8)));
        assertEquals(List.of("hello"), log);
    }
}
