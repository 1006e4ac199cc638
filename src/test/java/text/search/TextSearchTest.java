/*
 * Checks StringSearch and CharSearch. Text must be set before indexOf, nextIndex moves past a hit,
 * backward reverses the direction of the search, and fromIndex bounds the character search.
 */
package text.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TextSearchTest {
    @Test
    public void findsStringsForwardAndBackward() {
        StringSearch search = new StringSearch("aa", false);
        search.setText("aaaa");
        // A start before 0 is treated as 0, so the first aa is found.
        int hit = search.indexOf(-5);
        assertEquals(0, hit);
        // nextIndex from 0 skips the whole match, so the next hit is at 2, not the overlapping one
        // at 1; -1 stays -1.
        assertEquals(2, search.indexOf(search.nextIndex(hit)));
        assertEquals(-1, search.nextIndex(-1));
        StringSearch ignoreCase = new StringSearch("AB", true);
        ignoreCase.setText("xabxab");
        ignoreCase.backward = true;
        // Ignoring case and searching backward, the AB at 4 is found from 5, and the one at 1 from
        // 3.
        assertEquals(4, ignoreCase.indexOf(5));
        assertEquals(1, ignoreCase.indexOf(3));
    }

    @Test
    public void findsCharsUpToTheLimit() {
        CharSearch search = new CharSearch('c');
        search.setText("abcabc");
        assertEquals(2, search.indexOf(0));
        assertEquals(5, search.indexOf(search.nextIndex(2)));
        search.fromIndex = 4;
        // With fromIndex 4, the forward search from 3 returns -1 even though a c sits at 5. With
        // fromIndex -1, a backward search from 4 finds the c at 2.
        assertEquals(-1, search.indexOf(3));
        search.backward = true;
        search.fromIndex = -1;
        assertEquals(2, search.indexOf(4));
    }

    @Test
    public void rejectsNullTextAndEmptyNeedle() {
        try {
            new StringSearch("", false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            new CharSearch('a').setText(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Text must be not null!", e.getMessage());
        }
        try {
            // indexOf before setText has no text to search and throws.
            new StringSearch("a", false).indexOf(0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Text to find must be not null!", e.getMessage());
        }
    }
}
