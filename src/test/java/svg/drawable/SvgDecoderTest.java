/*
 * Feeds SVG text to SvgDecoder, then checks the BitmapDrawable it returns and the errors raised
 * for bad input.
 */
package svg.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class SvgDecoderTest {
    private final SvgDecoder decoder = new SvgDecoder(RuntimeEnvironment.getApplication().getResources());

    /**
     * The string's bytes are wrapped in a stream, and the Drawable that decode returns is cast to
     * BitmapDrawable.
     */
    private BitmapDrawable decode(String svg) {
        return (BitmapDrawable) this.decoder.decode(new ByteArrayInputStream(svg.getBytes()));
    }

    @Test
    public void svgToDrawable() {
        Bitmap bitmap = decode("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"20\">"
                + "<rect width=\"10\" height=\"20\" fill=\"red\"/></svg>").getBitmap();
        // The bitmap is the SVG's size times the display density, rounded; a 10 by 20 image at
        // density 2 would give 20 by 40.
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals(Math.round(10 * density), bitmap.getWidth());
        assertEquals(Math.round(20 * density), bitmap.getHeight());
        // Bitmaps are made with ARGB_4444.
        assertEquals(Bitmap.Config.ARGB_4444, bitmap.getConfig());
        // Text that does not parse, and a document without an svg root.
        assertThrows(IllegalStateException.class, () -> decode("<svg"));
        // Malformed text throws IllegalStateException, while a parsed document whose root is not
        // svg throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> decode("<html/>"));
    }
}
