/*
 * Holds one public static array of sixteen int constants, shared by reference across the program.
 */
package attrs;

public final class AttrIds {

    public static final int[] themeAttrs = {
            16842852, 16842853, 16842854, 16842855, 2130968648, 2130968944,
            2130968993, 2130969172, 2130969327, 2130969345, 2130969346, 2130969608,
            2130969807, 2130969842, 2130969903, 2130970002
    };
}
