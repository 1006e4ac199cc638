/*
 * Exposes a one-element array of resource ids through a static final field.
 */
package app.theme.attrs;

public final class ThemeAttrIds {
   public static final int[] resourceIds = new int[]{2130969019};
}
