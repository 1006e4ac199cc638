package player.events;

import util.Listeners;

public final class PlaybackSuspendedInvoker implements Listeners.Event {
    /**
     * The arguments are not stored. invoke always calls onPlaybackSuspended.
     */
    public PlaybackSuspendedInvoker(AnalyticsListener.EventTime eventTime, String name) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackSuspended();
    }
}
