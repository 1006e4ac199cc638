/*
 * Static helper setting the count of dropped video frames on a PlaybackMetrics builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsReset {
    public static void ensureLoaded() {
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }
}
