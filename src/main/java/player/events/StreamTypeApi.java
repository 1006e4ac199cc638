/*
 * Static helper forwarding a stream type value to a PlaybackMetrics builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class StreamTypeApi {
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
