package player.events;

import util.Listeners;

public final class BufferingEndedInvoker implements Listeners.Event {
    /**
     * The constructor arguments are not stored. Every invoke makes the same call.
     */
    public BufferingEndedInvoker(AnalyticsListener.EventTime eventTime, boolean flag) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onBufferingEnded();
    }
}
