/*
 * Finds a line's bidirectional runs with sora's TextBidi and packs each run into one long through
 * IoUtils.packInts: the run's start index and 1 for right-to-left or 0 for left-to-right. There is
 * one entry per run, in run order.
 */
package text.layout;

import app.lifecycle.IoUtils;

import io.github.rosemoe.sora.text.bidi.Directions;
import io.github.rosemoe.sora.text.bidi.TextBidi;

import text.TextBuffer;

/**
 * The bidi runs of one line, found by sora's TextBidi and packed as LineData (run start in the
 * high half, 1 for a right-to-left run in the low half).
 */
public final class BidiRuns {
    public static LineData of(TextBuffer line) {
        Directions directions = TextBidi.getDirections(line.toString());
        long[] data = new long[directions.getRunCount()];
        for (int i = 0; i < data.length; i++) {
            data[i] = IoUtils.packInts(directions.getRunStart(i), directions.isRunRtl(i) ? 1 : 0);
        }
        return new LineData(data, directions.getLength());
    }
}
