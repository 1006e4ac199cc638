/*
 * Static helper forwarding a container MIME type to a TrackChangeEvent builder.
 */
package player.events;

import android.media.metrics.TrackChangeEvent;

public final class ContainerMimeTypeApi {
    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }
}
