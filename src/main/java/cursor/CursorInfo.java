/*
 * An immutable value: both indexes are fixed in the constructor and read directly as fields.
 */
package cursor;

/**
 * A selected range of the editor's text, from start to end (character indexes).
 */
public final class CursorInfo {
    public final int start;
    public final int end;

    public CursorInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
