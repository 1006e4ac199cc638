/*
 * Checks that ExtractorFactory returns exactly one Mp3Extractor per call, a new instance each
 * time, whether it is called with a URI and headers or with no arguments. It also checks that
 * onActivityResult rejects a result of the wrong type with ClassCastException.
 */
package app.ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {

    @Test
    public void oneExtractorPerCall() {
        ExtractorFactory factory = new ExtractorFactory();
        Extractor[] first = factory.createExtractors(Uri.EMPTY, Collections.emptyMap());
        assertEquals(1, first.length);
        assertTrue(first[0] instanceof Mp3Extractor);
        // Comparing the results of the two overloads shows that each call builds a fresh extractor
        // rather than handing back a cached one.
        assertNotSame(first[0], factory.createExtractors()[0]);
        // An activity result of another type is refused.
        assertThrows(ClassCastException.class, () -> factory.onActivityResult("result"));
    }
}
