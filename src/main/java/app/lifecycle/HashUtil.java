/*
 * Adds a field name's hashCode to a base and multiplies by prime; int overflow wraps.
 */
package app.lifecycle;

public final class HashUtil {
    public static int combineHash(String fieldName, int base, int prime) {
        int hash = base + fieldName.hashCode();
        return hash * prime;
    }
}
