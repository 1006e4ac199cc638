/*
 * Holds three fixed int arrays of resource attribute ids, assigned once in the static initializer;
 * the arrays themselves stay mutable despite the final fields.
 */
package app.lifecycle;

public final class StyleableIds {
    public static final int[] attrIds;
    public static final int[] tintAttrIds;
    public static final int[] tabAttrIds;

    static {
        int[] attrIdsArray = {16842755, 2130968578, 2130968956, 2130968957, 2130969838};
        attrIds = attrIdsArray;

        int[] tintAttrIdsArray = {2130969481};
        tintAttrIds = tintAttrIdsArray;

        int[] tabAttrIdsArray = {2130969146};
        tabAttrIds = tabAttrIdsArray;
    }
}
