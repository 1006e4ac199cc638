/*
 * Base for text searches: holds the text, a direction flag and a fromIndex that limit() turns into
 * the bound where indexOf stops, while subclasses supply indexOf and nextIndex.
 */
package text.search;

import java.io.Serializable;

import cn.hutool.core.lang.Assert;

public abstract class TextSearch implements Serializable {
    public boolean backward;
    public CharSequence text;
    public int fromIndex;

    public abstract int indexOf(int i);

    public abstract int nextIndex(int i);

    /**
     * The default fromIndex of -1 is read by limit() as the text end when going forward and as a
     * bound of -1 when going backward.
     */
    public TextSearch() {
        this.fromIndex = -1;
    }

    // A negative index counts back from the end of the text.
    public final int limit() {
        if (this.backward && -1 == this.fromIndex) {
            return -1;
        }
        // For example, with text length 10, fromIndex -3 gives 8, and fromIndex 20 is capped at
        // 10.
        return this.fromIndex < 0 ? (this.text.length() + this.fromIndex) + 1 : Math.min(this.fromIndex, this.text.length());
    }

    public final void setText(CharSequence text) {
        Assert.notNull(text, "Text must be not null!");
        this.text = text;
    }
}
