/*
 * Packed per-line records: each long holds a line's start offset in its high 32 bits and a
 * truncation flag in its low int.
 */
package text.layout;

import app.lifecycle.IoUtils;

public final class LineData {

    public final long[] data;

    public int endOffset;

    public LineData(long[] data, int endOffset) {
        this.data = data;
        this.endOffset = endOffset;
    }

    public final int getLineEnd(int line) {
        // The last line ends at endOffset, and each other line ends where the next one begins.
        return line == this.data.length - 1 ? this.endOffset : getLineOffset(line + 1);
    }

    public final int getLineOffset(int line) {
        return (int) (this.data[line] >> 32);
    }

    public final boolean isLineTruncated(int line) {
        return IoUtils.lowInt(this.data[line]) == 1;
    }
}
