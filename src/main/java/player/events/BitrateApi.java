/*
 * Static helper that sets the bitrate on a TrackChangeEvent builder.
 */
package player.events;

import android.media.metrics.TrackChangeEvent;

public final class BitrateApi {
    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
