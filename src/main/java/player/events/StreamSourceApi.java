/*
 * Static helper forwarding a stream source value to a PlaybackMetrics builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceApi {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
