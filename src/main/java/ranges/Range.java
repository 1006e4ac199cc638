/*
 * Two mutable indexes, both zero on a new instance, changed in place rather than replaced.
 */
package ranges;

/**
 * A text range from start up to end; TokenUtils.shiftRanges moves both ends after an edit.
 */
public final class Range {
    public int start;
    public int end;
}
