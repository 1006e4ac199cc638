/*
 * ListenerSet event that casts the listener it receives to AnalyticsListener and calls
 * onLoadingStarted with no arguments.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackResumedInvoker implements ListenerSet.Event {
    public PlaybackResumedInvoker(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.DeviceInfo info) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadingStarted();
    }
}
