/*
 * Checks LinkifyHelper's address finder on an old platform level, and its regex link collector
 * with schemes, an accept filter and a sort order.
 */
package linkify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LinkifyHelperTest {
    @Test
    public void findsAPostalAddressBeforeApi28() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static shared by all tests, so it is set to 27 only inside try and restored
        // in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertEquals("1600 Amphitheatre Parkway, Mountain View, CA 94043",
                    LinkifyHelper.findAddress("Visit 1600 Amphitheatre Parkway, Mountain View, CA 94043 today"));
            // The zip code is not in California's range.
            assertNull(LinkifyHelper.findAddress("Visit 1600 Amphitheatre Parkway, Mountain View, CA 10001"));
            assertNull(LinkifyHelper.findAddress("no address here"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void addsLinksWithTheirSchemeInOrder() {
        ArrayList<LinkifyHelper.LinkMatch> links = new ArrayList<>();
        SpannableStringBuilder text = new SpannableStringBuilder("see www.c.d HTTP://a.b bad.e");
        LinkifyHelper.addLinks(links, text, Pattern.compile("(?i)(https?://|www\\.|bad\\.)\\S+"),
                new String[]{"http://", "https://"}, (s, start, end) -> s.charAt(start) != 'b');
        assertEquals(2, links.size());
        assertEquals("http://www.c.d", links.get(0).text);
        assertEquals("http://a.b", links.get(1).text);
        assertEquals(12, links.get(1).start);
        assertEquals(22, links.get(1).end);
        // With no schemes and no filter, the bare match is kept as found.
        LinkifyHelper.addLinks(links, text, Pattern.compile("www"), new String[0], null);
        assertEquals("www", links.get(2).text);
        // ORDER puts the two links starting at 4 with the longer one, ending at 11, before the one
        // ending at 7.
        Collections.sort(links, LinkifyHelper.ORDER);
        assertEquals(11, links.get(0).end);
        assertEquals(7, links.get(1).end);
    }
}
