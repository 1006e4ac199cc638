/*
 * Stand-in for ExoPlayer's DefaultAnalyticsCollector, which speaks the library's AnalyticsListener
 * and not this app's: records the time of each event and sends the event to the listeners, which
 * get their batched EventSet through EventsReceivedListener.
 */
package player.events;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventCollector {

    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final ListenerSet<AnalyticsListener> listeners;
    public final Player player;
    public final Clock clock;

    public EventCollector(Player player, Clock clock) {
        this.player = player;
        this.clock = clock;
        this.listeners = new ListenerSet<>(player.getApplicationLooper(), clock, new EventsReceivedListener(this, player));
    }

    /** The event time of the player's current item and position. */
    public AnalyticsListener.EventTime createEventTime() {
        Timeline timeline = this.player.getCurrentTimeline();
        int index = this.player.getCurrentMediaItemIndex();
        // Both media period ids are null: ExoPlayer's collector looks the current period up in its
        // queue tracker, so these events never name a period.
        return new AnalyticsListener.EventTime(this.clock.elapsedRealtime(), timeline, index, null, this.player.getContentPosition(), timeline, index, null, this.player.getCurrentPosition(), this.player.getTotalBufferedDuration());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int event, ListenerSet.Event<AnalyticsListener> listenerEvent) {
        this.eventTimes.put(event, eventTime);
        this.listeners.sendEvent(event, listenerEvent);
    }
}
