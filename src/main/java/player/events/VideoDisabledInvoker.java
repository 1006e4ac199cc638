/*
 * ListenerSet event that calls two AnalyticsListener callbacks in a fixed order,
 * onAudioInputFormatChanged then onVideoDisabled, each time it is applied to a listener.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoDisabledInvoker implements ListenerSet.Event {
    public VideoDisabledInvoker(AnalyticsListener.EventTime eventTime, String name, long first, long second) {
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioInputFormatChanged();
        analyticsListener.onVideoDisabled();
    }
}
