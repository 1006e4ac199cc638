/*
 * Checks that LayoutCache keeps per-line LineData in step with edits to a TextContent while
 * caching is on, and rebuilds it on every call while caching is off.
 */
package text.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.TextContent;

@RunWith(RobolectricTestRunner.class)
public class LayoutCacheTest {
    @Test
    public void cachedLinesFollowTheEdits() {
        TextContent content = new TextContent("abc\nab \u05d0\u05d1\nq");
        LayoutCache cache = new LayoutCache(content);
        // Caching stays off until this field is set; with it on, asking twice for a line returns
        // the same object.
        cache.cacheEnabled = true;
        LineData line = cache.getLines(1);
        assertSame(line, cache.getLines(1));
        // An inserted line moves the cached line down.
        content.insert(0, 1, "x\ny");
        assertSame(line, cache.getLines(2));
        // Deleting across the cached line drops it.
        content.delete(1, 0, 2, 1);
        assertNotSame(line, cache.getLines(1));
        content.replace(0, 0, 0, 1, "z");
        assertEquals("zx", content.getLine(0).toString());
    }

    @Test
    public void linesHoldTheirRuns() {
        LayoutCache cache = new LayoutCache(new TextContent("ab \u05d0\u05d1"));
        cache.cacheEnabled = true;
        // With caching on, the five-character line splits into two runs: 0 to 3, covering ab and
        // the space, then 3 to 5. Only the second run is truncated.
        LineData runs = cache.getLines(0);
        assertEquals(2, runs.data.length);
        assertEquals(0, runs.getLineOffset(0));
        assertEquals(3, runs.getLineEnd(0));
        assertFalse(runs.isLineTruncated(0));
        assertEquals(5, runs.getLineEnd(1));
        assertTrue(runs.isLineTruncated(1));
    }

    @Test
    public void uncachedLineIsOneRunAndContentIsRequired() {
        LayoutCache cache = new LayoutCache(new TextContent("ab \u05d0\u05d1"));
        // Without the cache a line is one run over all five characters, and each call returns a
        // new object.
        LineData single = cache.getLines(0);
        assertEquals(1, single.data.length);
        assertEquals(5, single.getLineEnd(0));
        assertNotSame(single, cache.getLines(0));
        try {
            // Content is required, so a null one throws at construction.
            new LayoutCache(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
