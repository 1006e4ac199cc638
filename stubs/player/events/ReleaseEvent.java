/*
 * Stand-in for the player-released event lambda of ExoPlayer's DefaultAnalyticsCollector.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ReleaseEvent implements ListenerSet.Event<AnalyticsListener> {

    /**
     * The event time is dropped; ExoPlayer passes it to onPlayerReleased.
     */
    public ReleaseEvent(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased();
    }
}
