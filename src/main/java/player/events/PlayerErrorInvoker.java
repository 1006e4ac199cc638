/*
 * ListenerSet event that keeps the ExoPlaybackException given at construction and passes it, typed
 * as PlaybackException, to onPlayerErrorChanged on each listener.
 */
package player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorInvoker implements ListenerSet.Event {

    /**
     * Widened to the PlaybackException supertype because that is the type onPlayerErrorChanged
     * accepts.
     */
    public final PlaybackException error;

    public PlayerErrorInvoker(AnalyticsListener.EventTime eventTime, ExoPlaybackException exoPlaybackException) {
        this.error = exoPlaybackException;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerErrorChanged(this.error);
    }
}
