/*
 * Concatenates two strings onto the caller's builder, which keeps the appended text afterwards.
 */
package shared;

public final class StringJoin {
    /**
     * Appends both strings to the builder and returns its whole text.
     */
    public static String join(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
