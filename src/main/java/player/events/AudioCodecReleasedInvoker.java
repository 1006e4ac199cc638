package player.events;

import util.Listeners;

public final class AudioCodecReleasedInvoker implements Listeners.Event {
    /**
     * The arguments are not stored. invoke always calls onAudioCodecReleased.
     */
    public AudioCodecReleasedInvoker(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.f0_2 value) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioCodecReleased();
    }
}
