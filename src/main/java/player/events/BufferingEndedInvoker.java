/*
 * ListenerSet event whose invoke casts the listener to AnalyticsListener and reports
 * onBufferingEnded with no arguments.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BufferingEndedInvoker implements ListenerSet.Event {
    public BufferingEndedInvoker(AnalyticsListener.EventTime eventTime, boolean flag) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onBufferingEnded();
    }
}
