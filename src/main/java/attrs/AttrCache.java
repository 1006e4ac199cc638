/*
 * Holds one static SparseIntArray, an int-to-int map shared program-wide.
 */
package attrs;

import android.util.SparseIntArray;

public final class AttrCache {

    public static final SparseIntArray sparseIntCache = new SparseIntArray();

}
