/*
 * Checks that SeekTable derives its chunk tags from the stream number and type, and turns a time
 * into seek points over its key frame tables: one point on an exact key frame, two around a time
 * between key frames, and the last point twice past the end.
 */
package app.media.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekTableTest {

    @Test
    public void chunkIdsAndSeekPoints() {
        // Stream 1 of a video: chunks "01dc", alternatively "01db".
        SeekTable video = new SeekTable(1, 2, 1_000_000L, 10, null);
        assertEquals(0x63643130, video.tag);
        assertEquals(0x62643130, video.altTag);
        SeekTable audio = new SeekTable(12, 1, 1_000_000L, 10, null);
        assertEquals(0x62773231, audio.tag);
        // Audio has no alternative chunk tag, which shows as -1.
        assertEquals(-1, audio.altTag);

        // Key frames every 5 frames of 100 ms, 1000 bytes apart.
        for (int i = 0; i < 512; i++) {
            video.sampleSizes[i] = 5 * i;
            video.sampleOffsets[i] = 1000L * i;
        }
        // At 100 ms a frame, 550 ms falls in frame 5, exactly key frame 1 at 500 ms and offset
        // 1000, so one point; 700 ms is frame 7, between key frames 5 and 10, so both.
        assertEquals(new SeekMap.SeekPoints(new SeekPoint(500_000L, 1000L)), video.getSeekPoints(550_000L));
        assertEquals(new SeekMap.SeekPoints(new SeekPoint(500_000L, 1000L), new SeekPoint(1_000_000L, 2000L)),
                video.getSeekPoints(700_000L));
        SeekPoint last = new SeekPoint(255_500_000L, 511_000L);
        // The last entry, index 511, is frame 2555 at 255.5 s and offset 511,000; any later time
        // gets it as both points.
        assertEquals(new SeekMap.SeekPoints(last, last), video.getSeekPoints(300_000_000L));

        // Only audio (1) and video (2) streams are taken.
        assertThrows(IllegalArgumentException.class, () -> new SeekTable(1, 3, 1_000_000L, 10, null));
    }
}
