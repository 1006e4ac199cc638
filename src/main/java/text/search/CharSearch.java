/*
 * Finds a single character in the text held by TextSearch. It scans forward from a start index up
 * to limit(), or backward down toward it, and reports the index of the first hit or -1.
 */
package text.search;

import cn.hutool.core.lang.Assert;

public final class CharSearch extends TextSearch {
    public final char target;
    public final boolean ignoreCase;

    /**
     * Always case-sensitive, since ignoreCase is fixed to false here.
     */
    public CharSearch(char target) {
        this.target = target;
        this.ignoreCase = false;
    }

    @Override
    public final int nextIndex(int index) {
        // A match covers one character, so the next search starts just past it, while a negative
        // index (no match) stays -1.
        return index < 0 ? -1 : index + 1;
    }

    @Override
    public final int indexOf(int fromIndex) {
        // setText must be called first, because a null text fails this assertion with
        // IllegalArgumentException.
        Assert.notNull(this.text, "Text to find must be not null!");
        int limit = limit();
        // Backward scans stop before reaching limit(), so the limit index itself is never tested.
        // For example, with limit -1 the scan runs down to index 0.
        if (this.backward) {
            int index = fromIndex;
            while (index > limit) {
                char characterAt = this.text.charAt(index);
                if (this.ignoreCase) {
                    if (Character.toLowerCase(this.target) == Character.toLowerCase(characterAt)) {
                        return index;
                    }
                } else if (this.target == characterAt) {
                    return index;
                }
                index--;
            }
        } else {
            int index2 = fromIndex;
            // Forward scans test indices from fromIndex up to limit() minus one, so limit() is
            // exclusive in this direction.
            while (index2 < limit) {
                char characterAt2 = this.text.charAt(index2);
                if (this.ignoreCase) {
                    if (Character.toLowerCase(this.target) == Character.toLowerCase(characterAt2)) {
                        return index2;
                    }
                } else if (this.target == characterAt2) {
                    return index2;
                }
                index2++;
            }
        }
        return -1;
    }
}
