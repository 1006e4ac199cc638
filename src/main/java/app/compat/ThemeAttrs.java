package app.compat;

/**
 * The ids are kept in ascending order, as obtainStyledAttributes requires.
 */
public final class ThemeAttrs {

    // Theme attribute resource ids.
    public static final int[] styleAttrs = {2130969163, 2130969401, 2130969422, 2130969570};
}
