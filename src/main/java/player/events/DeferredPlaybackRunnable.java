/*
 * Runnable that, when run, builds a fresh event time, sends a final event through an
 * EventCollector and then releases the collector's listener set.
 */
package player.events;

public final class DeferredPlaybackRunnable implements Runnable {

    public final EventCollector collector;

    public DeferredPlaybackRunnable(EventCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void run() {
        EventCollector collector = this.collector;
        AnalyticsListener.EventTime eventTime = collector.createEventTime();
        collector.sendEvent(eventTime, 1028, new ReleaseEvent(eventTime));
        // Released only after sendEvent, so the listeners still get the ReleaseEvent first.
        collector.listeners.release();
    }
}
