/*
 * Static helper forwarding a sample MIME type to a TrackChangeEvent builder.
 */
package player.events;

import android.media.metrics.TrackChangeEvent;

public final class SampleMimeTypeApi {
    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }
}
