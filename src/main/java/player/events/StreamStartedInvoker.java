package player.events;

import util.Listeners;

public final class StreamStartedInvoker implements Listeners.Event {
    /**
     * The arguments are not stored. invoke always calls onStreamStarted.
     */
    public StreamStartedInvoker(int value, long time, AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onStreamStarted();
    }
}
