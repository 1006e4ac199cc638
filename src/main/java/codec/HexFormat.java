/*
 * Holds a lower- or upper-case hex digit table and parses single hex characters, reporting bad
 * input together with its index.
 */
package codec;

import cn.hutool.core.exceptions.UtilException;

public final class HexFormat {
    public static final HexFormat LOWER_CASE = new HexFormat(true);
    public final char[] digits;

    static {
        new HexFormat(false);
    }

    public HexFormat(boolean lowCase) {
        this.digits = (lowCase ? "0123456789abcdef" : "0123456789ABCDEF").toCharArray();
    }

    /**
     * Character.digit with radix 16 turns 'B' into 11 and 'g' into -1; a negative result raises
     * UtilException naming the character and the index i.
     */
    public static int parseHexDigit(char chr, int i) {
        int digit = Character.digit(chr, 16);
        if (digit < 0) {
            throw new UtilException("Illegal hexadecimal character {} at index {}", new Object[]{Character.valueOf(chr), Integer.valueOf(i)});
        } else {
            return digit;
        }
    }
}
