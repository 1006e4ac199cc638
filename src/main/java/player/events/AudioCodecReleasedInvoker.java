/*
 * ListenerSet event that casts the listener it is applied to to AnalyticsListener and calls
 * onAudioCodecReleased.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioCodecReleasedInvoker implements ListenerSet.Event {
    public AudioCodecReleasedInvoker(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.Tracks value) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioCodecReleased();
    }
}
