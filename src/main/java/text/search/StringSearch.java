/*
 * Finds a non-empty character sequence in the text held by TextSearch and returns the start index
 * of the first match, or -1. It compares with String.regionMatches, so case can be ignored.
 * Forward scans only try starts that leave room for the whole needle before limit(). Backward
 * scans step down from fromIndex while above limit(). nextIndex skips past a whole match, so
 * repeated searches find non-overlapping occurrences.
 */
package text.search;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

public final class StringSearch extends TextSearch {
    public final CharSequence needle;
    public final boolean ignoreCase;

    /**
     * Rejects a null or empty needle with IllegalArgumentException, so the needle length used
     * below is at least one.
     */
    public StringSearch(CharSequence needle, boolean ignoreCase) {
        CharSequence charSequence = needle;
        Object[] formatArgs = new Object[0];
        if (CharSequenceUtil.isEmpty(charSequence)) {
            throw new IllegalArgumentException(CharSequenceUtil.format("[Assertion failed] - this String argument must have length; it must not be null or empty", formatArgs));
        }
        this.needle = needle;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final int nextIndex(int index) {
        if (index < 0) {
            return -1;
        }
        // For example, a match at 4 with needle "abc" gives 7 as the next start, so matches never
        // overlap.
        return index + this.needle.length();
    }

    @Override
    public final int indexOf(int fromIndex) {
        Assert.notNull(this.text, "Text to find must be not null!");
        int length = this.needle.length();
        // Negative starts are clamped to 0 before either scan begins.
        int from = fromIndex < 0 ? 0 : fromIndex;
        int limit = limit();
        if (this.backward) {
            int index = from;
            while (index > limit) {
                CharSequence charSequence = this.text;
                boolean caseMatches = this.ignoreCase;
                CharSequence toSearch = charSequence;
                boolean matches = false;
                if (toSearch != null && this.needle != null) {
                    matches = false;
                    String searchLocation = toSearch.toString();
                    boolean ignoreCaseFlag = caseMatches;
                    int start = index;
                    String needleText = this.needle.toString();
                    String querySequence = needleText;
                    // regionMatches returns false instead of throwing when the region would run
                    // past either string, so backward starts too close to the end simply fail to
                    // match.
                    matches = searchLocation.regionMatches(ignoreCaseFlag, start, querySequence, 0, length);
                }
                if (matches) {
                    return index;
                }
                index--;
            }
        } else {
            // This is the first start that no longer fits the needle before limit(). For example,
            // limit 10 and needle length 3 give starts 0 to 7, since a match at 7 covers 7, 8 and
            // 9.
            int last = (limit - length) + 1;
            int index2 = from;
            while (index2 < last) {
                CharSequence charSequence2 = this.text;
                boolean caseMatches2 = this.ignoreCase;
                CharSequence toSearch2 = charSequence2;
                boolean forwardMatches = false;
                if (toSearch2 != null && this.needle != null) {
                    forwardMatches = false;
                    String searchLocation2 = toSearch2.toString();
                    boolean ignoreCaseFlag2 = caseMatches2;
                    int start2 = index2;
                    String needleText2 = this.needle.toString();
                    String querySequence2 = needleText2;
                    forwardMatches = searchLocation2.regionMatches(ignoreCaseFlag2, start2, querySequence2, 0, length);
                }
                if (forwardMatches) {
                    return index2;
                }
                index2++;
            }
        }
        return -1;
    }
}
