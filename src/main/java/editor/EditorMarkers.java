/*
 * Pairs an editor with the marker list last shown on it. MarkersUpdate swaps in a new list, and
 * Marker's ordering by start lets the list be sorted.
 */
package editor;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers (problem ranges) shown on an editor; the editor may be null when none is attached.
 */
public final class EditorMarkers {
    public CodeEditor editor;
    /**
     * This list starts empty, and MarkersUpdate replaces it rather than adding to it.
     */
    public List<Marker> markers = new ArrayList<>();

    public EditorMarkers(CodeEditor editor) {
        this.editor = editor;
    }

    /**
     * A range of the text from start to end with a severity; markers sort by their start.
     */
    public static final class Marker implements Comparable<Marker> {
        public final int start;
        public final int end;
        /** One of DiagnosticRegion's SEVERITY_ values. */
        public final short severity;

        public Marker(int start, int end, short severity) {
            this.start = start;
            this.end = end;
            this.severity = severity;
        }

        @Override
        public int compareTo(Marker other) {
            // Only start is compared, so (4,9) and (4,12) rank equal. Integer.compare avoids the
            // overflow that a subtraction could hit.
            return Integer.compare(this.start, other.start);
        }
    }
}
