/*
 * Holds one line as a char array copied from a string; length always equals the array's length.
 */
package text;

/**
 * The characters of one line and their count.
 */
public final class TextBuffer {
    public final char[] chars;
    public final int length;

    public TextBuffer(String text) {
        this.chars = text.toCharArray();
        this.length = this.chars.length;
    }

    @Override
    public String toString() {
        return new String(this.chars, 0, this.length);
    }
}
