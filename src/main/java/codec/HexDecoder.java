/*
 * Maps one ASCII hex digit byte to its value in either case, e.g. 'a' (97) gives 97 + 10 - 97 =
 * 10.
 */
package codec;

@Deprecated
public final class HexDecoder {
    public static byte hexValue(byte b) {
        if (b >= 48 && b <= 57) {
            return (byte)(b - 48);
        } else if (b >= 65 && b <= 70) {
            return (byte)(b + 10 - 65);
        } else {
            return b >= 97 && b <= 102 ? (byte)(b + 10 - 97) : (byte)(b - 48);
        }
    }
}
