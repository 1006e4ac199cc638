/*
 * ListenerSet event carrying an EventTime, a dropped-frame count and a duration, all forwarded
 * unchanged to onDroppedFrames. The values are captured once at construction, so every listener
 * the event is applied to sees the same three values.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DroppedFramesInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int droppedCount;
    public final long duration;

    public DroppedFramesInvoker(AnalyticsListener.EventTime eventTime, int droppedCount, long duration, long unusedTime) {
        this.eventTime = eventTime;
        this.droppedCount = droppedCount;
        this.duration = duration;
    }

    @Override
    public final void invoke(Object obj) {
        long duration = this.duration;
        ((AnalyticsListener) obj).onDroppedFrames(this.eventTime, this.droppedCount, duration);
    }
}
