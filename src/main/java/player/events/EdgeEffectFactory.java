/*
 * Two static forwarders to Android APIs: one constructs an EdgeEffect from a context and attribute
 * set, and the other sets the played video frame count on a PlaybackMetrics builder.
 */
package player.events;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectFactory {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        return new EdgeEffect(context, attributeSet);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }
}
