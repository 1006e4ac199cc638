/*
 * Static helper forwarding a codec name to a TrackChangeEvent builder.
 */
package player.events;

import android.media.metrics.TrackChangeEvent;

public final class CodecNameApi {
    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
