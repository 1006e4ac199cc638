/*
 * Runs when a ListenerSet finishes an iteration. For each listener, it wraps the accumulated flags
 * and the collector's recorded event times into an EventSet and calls onEventsReceived with the
 * player.
 */
package player.events;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventsReceivedListener implements ListenerSet.IterationFinishedEvent {

    public final EventCollector collector;
    public final com.google.android.exoplayer2.Player player;

    public EventsReceivedListener(EventCollector collector, com.google.android.exoplayer2.Player player) {
        this.collector = collector;
        this.player = player;
    }

    @Override
    public final void invoke(Object obj, FlagSet flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // A fresh EventSet is built per listener, and its constructor throws if the collector
        // holds no time for one of the flags.
        AnalyticsListener.EventSet eventSet = new AnalyticsListener.EventSet(flags, this.collector.eventTimes);
        analyticsListener.onEventsReceived(this.player, eventSet);
    }
}
