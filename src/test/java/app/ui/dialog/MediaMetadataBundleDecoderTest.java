/*
 * Checks that MediaMetadataBundleDecoder rebuilds an ExoPlayer MediaMetadata from the Bundle that
 * toBundle writes. A fully set instance must round-trip to an equal object. A sparse bundle must
 * yield EMPTY, with the rating and track number left null.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaMetadataBundleDecoderTest {

    @Test
    public void mediaMetadataFromBundle() {
        MediaMetadata metadata = new MediaMetadata.Builder().setTitle("title").setUserRating(new HeartRating(true))
                .setArtworkData(new byte[]{1, 2}, MediaMetadata.PICTURE_TYPE_FRONT_COVER).setArtworkUri(Uri.parse("a://b"))
                .setTrackNumber(3).setIsPlayable(false).setReleaseYear(2020).setGenre("genre").setMediaType(1).build();
        // The builder sets fields of several kinds (text, rating, artwork bytes and URI, integers,
        // a boolean), so the equality check covers each decoding path.
        assertEquals(metadata, new MediaMetadataBundleDecoder().fromBundle(metadata.toBundle()));
        // Missing keys leave the fields unset: a rating key holding no bundle too.
        Bundle sparse = new Bundle();
        // The key is formed with radix 36. Storing null under it checks that a present key holding
        // no bundle still leaves the rating unset.
        sparse.putBundle(Integer.toString(8, 36), null);
        MediaMetadata empty = (MediaMetadata) new MediaMetadataBundleDecoder().fromBundle(sparse);
        assertEquals(MediaMetadata.EMPTY, empty);
        assertNull(empty.userRating);
        assertNull(empty.trackNumber);
    }
}
