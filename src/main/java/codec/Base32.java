/*
 * Holds a Base32 alphabet as a character array plus an optional padding character; STANDARD pairs
 * the A–Z, 2–7 alphabet with '=' padding.
 */
package codec;

public final class Base32 {
    public static final int[] PAD_SIZES = new int[]{-1, 4, 1, 6, 3};
    public final char[] alphabet;
    public final Character padding;
    public static final Base32 STANDARD = new Base32("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", '=');

    static {
        new Base32("0123456789ABCDEFGHIJKLMNOPQRSTUV", '=');
    }

    public Base32(String alphabet, Character padding) {
        this.alphabet = alphabet.toCharArray();
        this.padding = padding;
    }
}
