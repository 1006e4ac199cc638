/*
 * ListenerSet event that casts the listener it receives to AnalyticsListener and calls
 * onPlaybackSuspended with no arguments.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackSuspendedInvoker implements ListenerSet.Event {
    public PlaybackSuspendedInvoker(AnalyticsListener.EventTime eventTime, String name) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackSuspended();
    }
}
