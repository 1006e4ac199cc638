/*
 * Two unrelated static forwarders to Android platform calls: one sets flags on a ContentInfo
 * builder, and the other feeds a pull to an EdgeEffect.
 */
package player.events;

import android.view.ContentInfo;
import android.widget.EdgeEffect;

public final class ContentFlagsApi {
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
