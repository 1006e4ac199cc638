/*
 * ListenerSet event that calls onPlayerErrorHandled, bundled with a static linear mapping helper.
 */
package player.events;

import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorHandledInvoker implements ListenerSet.Event {
    public PlayerErrorHandledInvoker(AnalyticsListener.EventTime eventTime, ExoPlaybackException exoPlaybackException) {
    }

    /**
     * Shifts the value by start, scales it, then adds the offset. For example, (5, 2, 3, 1) gives
     * (5-2)*3+1 = 10.
     */
    public static float interpolate(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerErrorHandled();
    }
}
