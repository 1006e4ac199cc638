/*
 * Static helper forwarding a channel count to an Android TrackChangeEvent builder.
 */
package player.events;

import android.media.metrics.TrackChangeEvent;

public final class ChannelCountApi {
    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
