/*
 * Static factory returning a new, empty Android NetworkEvent builder on each call.
 */
package player.events;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderFactory {
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static void reset() {
    }
}
