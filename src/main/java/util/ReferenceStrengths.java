/*
 * Maps reference strength codes 1, 2 and 3 to SOFT, WEAK and PHANTOM; any other code yields the
 * text "null", not a null reference.
 */
package util;

public final class ReferenceStrengths {
    public static StringBuilder builderOf(String value) {
        return new StringBuilder().append(value);
    }
    public static String strengthName(int strength) {
        if (strength == 1) {
            return "SOFT";
        }
        if (strength == 2) {
            return "WEAK";
        }
        if (strength == 3) {
            return "PHANTOM";
        }
        return "null";
    }
}
