/*
 * Checks the player event layer against a recording listener. A dynamic proxy logs every callback
 * name with its arguments, each invoker and the event collector are driven through it, and the
 * logs are compared with exact lists. The file also covers three preference listeners that write
 * into the shared AppConfig and ScriptEditorConfig singletons. It then checks how the collector
 * batches events on the main looper and releases its listeners, and how event times compare.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.SparseArray;

import com.github.jing332.tts_server_android.help.config.AppConfig;
import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.request.RequestBundleDecoder;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    /**
     * Callback names in the order they arrive. args keeps the matching argument array at the same
     * index, so args.get(i) belongs to calls.get(i).
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    /**
     * Every AnalyticsListener method lands in this handler, which records the call and returns
     * null. Any callback can therefore be checked without a hand-written stub, and both lists are
     * shared by all asserts within one test.
     */
    private final AnalyticsListener listener = (AnalyticsListener) Proxy.newProxyInstance(
            AnalyticsListener.class.getClassLoader(), new Class<?>[]{AnalyticsListener.class}, (proxy, method, arguments) -> {
                this.calls.add(method.getName());
                this.args.add(arguments);
                return null;
            });

    /**
     * Builds an event time in which only the realtime varies; the timelines are empty, the media
     * period ids null and the positions fixed. Two such times are therefore equal exactly when
     * their realtimes are.
     */
    private static AnalyticsListener.EventTime eventTime(long realtimeMs) {
        return new AnalyticsListener.EventTime(realtimeMs, Timeline.EMPTY, 0, null, 5, Timeline.EMPTY, 0, null, 5, 0);
    }

    @Test
    public void preferenceChangesSaveSettings() {
        // The settings are singletons, so the values written here are read back through AppConfig
        // rather than through the listeners.
        new MultiRoleInvoker().onPreferenceChange(null, "42");
        assertTrue(new IntPreferenceListener().onPreferenceChange(null, "7"));
        assertEquals(42, AppConfig.INSTANCE.getNumber());
        assertEquals(7, AppConfig.INSTANCE.getSecondNumber());
        // Text that is no number throws before the write: the old value stays.
        assertThrows(NumberFormatException.class, () -> new IntPreferenceListener().onPreferenceChange(null, "seven"));
        assertEquals(7, AppConfig.INSTANCE.getSecondNumber());
        // The switch is set from the text: TRUE turns it on, while yes turns it off again.
        new ScriptEditorPreferenceListener().onPreferenceChange(null, "TRUE");
        assertTrue(ScriptEditorConfig.INSTANCE.getSwitch());
        new ScriptEditorPreferenceListener().onPreferenceChange(null, "yes");
        assertFalse(ScriptEditorConfig.INSTANCE.getSwitch());
    }

    @Test
    public void invokersCallTheirCallbacks() {
        AnalyticsListener.EventTime time = eventTime(1);
        // Each invoker is built with the event time and its payload, and is later handed the proxy
        // as its listener; ReadyInvoker takes only a payload.
        ListenerSet.Event<?>[] events = {
                new AudioCodecReleasedInvoker(time, null), new BufferingEndedInvoker(time, true),
                new DecoderInitInvoker(time, null), new DrmKeysRemovedInvoker(time, null),
                new DroppedFramesInvoker(time, 3, 40L, 9L), new PlaybackResumedInvoker(time, null),
                new PlaybackSuspendedInvoker(time, "n"), new PlayerErrorHandledInvoker(time, null),
                new PlayerErrorInvoker(time, null), new ReadyInvoker(null), new StreamStartedInvoker(1, 2L, time),
                new VideoDisabledInvoker(time, "n", 1L, 2L), new IntPreferenceListener(time, "n"),
                new MultiRoleInvoker(time, true), new ScriptEditorPreferenceListener(time, 1),
                new RequestBundleDecoder(time, true)};
        // The raw ListenerSet.Event type lets one loop call invoke on every invoker, with the
        // proxy as the listener.
        for (ListenerSet.Event event : events) {
            event.invoke(this.listener);
        }
        // Sixteen events yield eighteen callbacks, so some events reach more than one, and this
        // list, not the class names, says which callback each event reaches. Index 4 below is
        // onDroppedFrames: its arguments hold the time, 3 and 40, but not the 9 given to the
        // invoker.
        assertEquals(Arrays.asList("onAudioCodecReleased", "onBufferingEnded", "onDecoderInitialized", "onAudioSinkUnderrun",
                "onDroppedFrames", "onLoadingStarted", "onPlaybackSuspended", "onPlayerErrorHandled", "onPlayerErrorChanged",
                "onReady", "onStreamStarted", "onAudioInputFormatChanged", "onVideoDisabled", "onStreamInitialized",
                "onSeekStarted", "onIsLoadingChanged", "onSkipSilenceChanged", "onShuffleModeChanged"), this.calls);
        // The dropped-frames event hands on its time, count and duration.
        assertEquals(Arrays.asList(time, 3, 40L), Arrays.asList(this.args.get(4)));
        // A listener of another type is refused.
        assertThrows(ClassCastException.class, () -> new ReadyInvoker(null).invoke("listener"));
    }

    @Test
    public void collectorBatchesEventsAndReleases() {
        // A player with an empty default state is enough, since the collector only hands it to
        // onEventsReceived as the source.
        SimpleBasePlayer player = new SimpleBasePlayer(Looper.getMainLooper()) {
            @Override
            protected State getState() {
                return new State.Builder().build();
            }
        };
        // The listeners field is reached directly, so the proxy is added without any registration
        // method.
        EventCollector collector = new EventCollector(player, Clock.DEFAULT);
        collector.listeners.add(this.listener);
        AnalyticsListener.EventTime readyTime = collector.createEventTime();
        // Event flag 5 is queued with its time, and the listener hears nothing until the main
        // looper runs.
        collector.sendEvent(readyTime, 5, new ReadyInvoker(null));
        // Running the looper delivers the single callback, then one onEventsReceived that batches
        // it.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onReady", "onEventsReceived"), this.calls);
        // onEventsReceived gets the player and an EventSet. The set maps each raised flag to the
        // time given to sendEvent, here 5 to readyTime.
        AnalyticsListener.EventSet eventSet = (AnalyticsListener.EventSet) this.args.get(1)[1];
        assertSame(player, this.args.get(1)[0]);
        assertTrue(eventSet.containsEvent(5));
        assertSame(readyTime, eventSet.eventTimes.get(5));

        // Release: the release event reaches the listener before the listener set is emptied.
        new DeferredPlaybackRunnable(collector).run();
        // Release runs synchronously: both callbacks arrive without idling the looper, with flag
        // 1028 in the second set. Only after that is the listener set emptied.
        assertEquals(Arrays.asList("onReady", "onEventsReceived", "onPlayerReleased", "onEventsReceived"), this.calls);
        assertTrue(((AnalyticsListener.EventSet) this.args.get(3)[1]).containsEvent(1028));
        assertEquals(0, collector.listeners.size());

        // A raised flag without a recorded time fails fast.
        FlagSet flags = new FlagSet.Builder().add(3).build();
        // EventSet needs a time for every raised flag, so flag 3 with an empty SparseArray throws
        // instead of building a set with a missing time.
        assertThrows(NullPointerException.class, () -> new AnalyticsListener.EventSet(flags, new SparseArray<>()));
    }

    @Test
    public void eventTimeEquality() {
        // Equal fields give equal objects and equal hash codes. Only the realtime differs in the
        // unequal pair, and neither null nor a string is ever equal.
        assertEquals(eventTime(1), eventTime(1));
        assertEquals(eventTime(1).hashCode(), eventTime(1).hashCode());
        assertNotEquals(eventTime(1), eventTime(2));
        assertFalse(eventTime(1).equals(null));
        assertFalse(eventTime(1).equals("time"));
    }
}
