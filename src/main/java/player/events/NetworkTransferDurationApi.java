/*
 * Static helper setting the network transfer duration, in milliseconds, on a PlaybackMetrics
 * builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferDurationApi {
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }
}
