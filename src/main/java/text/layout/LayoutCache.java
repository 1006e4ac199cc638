/*
 * Caches line data per offset for a TextContent, computing it with BidiRuns.of on a miss and
 * keeping the 64 most recent entries. It registers as a listener on the content, so inserts and
 * deletes shift cached offsets that lie after the edit and drop the entries the edit touches.
 * Lookups and updates hold the instance lock.
 */
package text.layout;

import java.util.Objects;

import app.lifecycle.IoUtils;

import text.ContentListener;
import text.TextContent;

public final class LayoutCache implements ContentListener {

    /**
     * Slot 0 holds the newest entry, and empty slots are null.
     */
    public final CacheEntry[] entries = new CacheEntry[64];

    public final TextContent layout;

    /**
     * False by default. While it is false, getLines neither reads nor fills the cache.
     */
    public boolean cacheEnabled;

    public LayoutCache(TextContent content) {
        Objects.requireNonNull(content);
        this.layout = content;
        content.addListener(this);
    }

    public final LineData getLines(int offset) {
        if (!this.cacheEnabled) {
            // A single packed entry of 0 and 0, ending at the line's length, describes the text as
            // one line without bidi analysis.
            return new LineData(new long[]{IoUtils.packInts(0, 0)}, this.layout.getLine(offset).length);
        }
        synchronized (this) {
            int i = 0;
            while (true) {
                CacheEntry[] cacheEntryArr = this.entries;
                if (i >= cacheEntryArr.length) {
                    break;
                }
                CacheEntry cacheEntry = cacheEntryArr[i];
                if (cacheEntry != null && cacheEntry.offset == offset) {
                    return cacheEntry.lines;
                }
                i++;
            }
        }
        // Computed outside the lock, so two threads that miss on the same offset may both insert
        // it. Later lookups find the newer copy first.
        LineData lines = BidiRuns.of(this.layout.getLine(offset));
        synchronized (this) {
            // Newest entry goes first; the oldest one falls off the end
            CacheEntry[] cacheEntryArr2 = this.entries;
            // Moves every slot up by one and discards the entry in slot 63.
            System.arraycopy(cacheEntryArr2, 0, cacheEntryArr2, 1, cacheEntryArr2.length - 1);
            this.entries[0] = new CacheEntry(lines, offset);
        }
        return lines;
    }

    @Override
    public final void beforeReplace(TextContent content) {
    }

    public static final class CacheEntry {

        public int offset;

        public final LineData lines;

        public CacheEntry(LineData lineData, int offset) {
            this.lines = lineData;
            this.offset = offset;
        }
    }

    @Override
    public final synchronized void afterInsert(TextContent content, int start, int oldEnd, int newEnd, int flags, CharSequence text) {
        // Entries after start move by the inserted length, and an entry exactly at start is
        // dropped. Inserting at 10 with newEnd 13 moves an entry at 15 to 18.
        int shift = newEnd - start;
        int i = 0;
        while (true) {
            CacheEntry[] cacheEntryArr = this.entries;
            if (i < cacheEntryArr.length) {
                CacheEntry cacheEntry = cacheEntryArr[i];
                if (cacheEntry != null) {
                    int i2 = cacheEntry.offset;
                    if (i2 > start) {
                        cacheEntry.offset = i2 + shift;
                    } else if (i2 == start) {
                        cacheEntryArr[i] = null;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void beforeModification() {
    }

    @Override
    public final synchronized void afterDelete(TextContent content, int offset, int flags, int end, int deletedCharCount, StringBuilder sb) {
        // Entries from offset through end inclusive are dropped, and later ones move back.
        // Deleting 5 to 8 drops an entry at 8 and moves one at 12 to 9.
        int i = end - offset;
        int i2 = 0;
        while (true) {
            CacheEntry[] cacheEntryArr = this.entries;
            if (i2 < cacheEntryArr.length) {
                CacheEntry cacheEntry = cacheEntryArr[i2];
                if (cacheEntry != null) {
                    int i3 = cacheEntry.offset;
                    if (i3 >= offset) {
                        if (i3 > end) {
                            cacheEntry.offset = i3 - i;
                        } else {
                            cacheEntryArr[i2] = null;
                        }
                    }
                }
                i2++;
            } else {
                return;
            }
        }
    }
}
