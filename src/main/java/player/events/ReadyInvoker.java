package player.events;

import decoder.EventDispatcher;
import util.Listeners;

/**
 * Every invoke calls onReady on the listener passed in, whatever target holds.
 */
public final class ReadyInvoker implements Listeners.Event, EventDispatcher.Callback {

    public final Object target;

    public ReadyInvoker(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onReady();
    }
}
