package player.events;

import util.Listeners;

public final class PlaybackResumedInvoker implements Listeners.Event {
    /**
     * The arguments are not stored. invoke calls onLoadingStarted regardless of them.
     */
    public PlaybackResumedInvoker(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.i_2 info) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadingStarted();
    }
}
