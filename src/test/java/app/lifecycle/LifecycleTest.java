/*
 * Checks the IoUtils helpers and two navigation lifecycle handlers under Robolectric. The first
 * test runs compression, little-endian stream codecs, bit packing, character names, coroutine
 * launching and NavOptions building against known inputs. The second starts MainActivity, takes
 * its current back stack entry and drives ActiveStateObserver and EntryHandler on it by hand.
 */
package app.lifecycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void ioUtils() throws Exception {
        byte[] text = "hello hello hello hello".getBytes(StandardCharsets.UTF_8);
        byte[] deflated = IoUtils.INSTANCE.deflate(text);
        File file = File.createTempFile("zip", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(deflated);
            out.write(7); // more data after the compressed block
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // inflateStream reads exactly the given compressed size, so the trailing byte 7 is
            // still the next byte in the stream after it returns.
            assertArrayEquals(text, IoUtils.INSTANCE.inflateStream(in, deflated.length, text.length));
            assertEquals(7, in.read());
        }
        // a wrong compressed size is an error
        try (FileInputStream in = new FileInputStream(file)) {
            // A compressed size two bytes larger than the block, one more than the file holds past
            // it, ends in IllegalStateException.
            IoUtils.INSTANCE.inflateStream(in, deflated.length + 2, text.length);
            fail();
        } catch (IllegalStateException expected) {
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the low 2 bytes of 0x1234, lowest first, as 0x34 then 0x12; writeShortLE of
        // 0xFFFF then adds two bytes that Java shows as -1.
        IoUtils.INSTANCE.writeLongLE(out, 0x1234, 2);
        IoUtils.INSTANCE.writeShortLE(out, 0xFFFF);
        assertArrayEquals(new byte[]{0x34, 0x12, -1, -1}, out.toByteArray());
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(0x1234L, IoUtils.INSTANCE.readLongLE(in, 2));
        // readShortLE gives the two bytes back unsigned, as 0xFFFF or 65535, not -1.
        assertEquals(0xFFFF, IoUtils.INSTANCE.readShortLE(in));
        try {
            // All four bytes are already consumed, so asking readFully for one more throws
            // IllegalStateException instead of returning short.
            IoUtils.INSTANCE.readFully(in, 1);
            fail();
        } catch (IllegalStateException expected) {
        }

        // packInts puts the first int in the high 32 bits and the second in the low 32; lowInt
        // takes the low 32 back, 5 from 0x100000005.
        assertEquals(0x0000000100000002L, IoUtils.packInts(1, 2));
        assertEquals(5, IoUtils.lowInt(0x100000005L));
        assertEquals("LF", IoUtils.INSTANCE.asciiName('\n'));
        assertEquals("DEL", IoUtils.INSTANCE.asciiName('\u007f'));
        assertFalse(IoUtils.INSTANCE.isControlExceptTab('\t'));
        assertTrue(IoUtils.INSTANCE.isControlExceptTab('\r'));
        assertTrue(IoUtils.INSTANCE.construct() instanceof LinkedHashSet);
        assertEquals(104585010, HashUtil.combineHash("name", 3, 31));

        boolean[] ran = {false};
        // On the unconfined dispatcher the body runs at once on the calling thread, so the flag is
        // set and the job is complete when newCoroutine returns.
        Job job = IoUtils.newCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), (scope, c) -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(ran[0] && job.isCompleted());
        assertEquals("v", IoUtils.INSTANCE.runBlocking((scope, c) -> "v"));

        // setFirstFlag maps to launchSingleTop, setValue to the popUpTo destination id and the
        // extras' first value to the enter animation; popUpToInclusive is never set and stays
        // false.
        NavOptions options = IoUtils.INSTANCE.buildOptions(b -> {
            b.setFirstFlag(true);
            b.setValue(7);
            b.getExtras().setFirst(11);
            return Unit.INSTANCE;
        });
        assertTrue(options.shouldLaunchSingleTop());
        assertFalse(options.isPopUpToInclusive());
        assertEquals(7, options.getPopUpToId());
        assertEquals(11, options.getEnterAnim());
    }

    @Test
    public void navigationEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        // a host stop moves the entries down to CREATED
        new ActiveStateObserver(nav).onStateChanged(activity, Lifecycle.Event.ON_STOP);
        assertEquals(Lifecycle.State.CREATED, entry.getLifecycle().getCurrentState());

        Ref.BooleanRef first = new Ref.BooleanRef(), second = new Ref.BooleanRef();
        int size = nav.getCurrentBackStack().getValue().size();
        // The handler takes the two refs, the controller, false and an empty deque; invoking it on
        // the entry sets both refs and destroys the entry.
        new EntryHandler(first, second, nav, false, new ArrayDeque<>()).invoke(entry);
        assertTrue(first.element && second.element);
        assertEquals(Lifecycle.State.DESTROYED, entry.getLifecycle().getCurrentState());
    }
}
