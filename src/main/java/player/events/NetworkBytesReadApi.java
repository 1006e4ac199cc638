/*
 * Static helper setting the number of network bytes read on a PlaybackMetrics builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesReadApi {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
