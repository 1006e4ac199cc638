/*
 * Checks RequestBundleDecoder against ExoPlayer's own Bundle form: a Format with many fields set
 * survives toBundle and fromBundle unchanged, an empty Bundle yields a default Format, and
 * httpMethodName maps numeric codes to method names.
 */
package app.media.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.ColorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RequestBundleDecoderTest {

    @Test
    public void formatFromBundle() {
        Format format = new Format.Builder().setId("id").setLanguage("de").setSampleMimeType("audio/mpeg")
                .setInitializationData(Arrays.asList(new byte[]{1}, new byte[]{2, 3})).setSampleRate(24000)
                .setChannelCount(1).setColorInfo(new ColorInfo.Builder().setColorRange(1).build()).setTileCountVertical(4)
                .setCryptoType(1).build();
        // Format equality covers the nested initialization data and color info, so each must
        // decode to the same value.
        assertEquals(format, new RequestBundleDecoder().fromBundle(format.toBundle()));
        // Missing keys take the defaults.
        assertEquals(new Format.Builder().build(), new RequestBundleDecoder().fromBundle(new Bundle()));
    }

    @Test
    public void httpMethodNames() {
        assertEquals("GET", RequestBundleDecoder.httpMethodName(1));
        assertEquals("PATCH", RequestBundleDecoder.httpMethodName(8));
        // Code 9 ends in NullPointerException rather than a method name.
        assertThrows(NullPointerException.class, () -> RequestBundleDecoder.httpMethodName(9));
    }
}
