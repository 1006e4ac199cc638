/*
 * Two static forwarders to Android APIs: one builds a SurroundingText from text, selection bounds
 * and an offset, and the other sets the audio underrun count on a PlaybackMetrics builder.
 */
package player.events;

import android.media.metrics.PlaybackMetrics;
import android.view.inputmethod.SurroundingText;

public final class SurroundingTextFactory {
    public static SurroundingText createSurroundingText(CharSequence text, int selectionStart, int selectionEnd, int offset) {
        return new SurroundingText(text, selectionStart, selectionEnd, offset);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
