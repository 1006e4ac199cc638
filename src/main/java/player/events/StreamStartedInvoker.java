/*
 * ListenerSet event that casts the listener to AnalyticsListener and calls its no-argument
 * onStreamStarted callback.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StreamStartedInvoker implements ListenerSet.Event {
    public StreamStartedInvoker(int value, long time, AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onStreamStarted();
    }
}
