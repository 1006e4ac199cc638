/*
 * Checks LegacySeekMap and PositionMapper on a made-up FLAC stream held in memory. The static
 * block writes a frame header at the start of each 50-byte frame, reader serves the bytes from any
 * position, and seek repeats the loop an extractor runs until the seeker stops asking for a new
 * position. The tests compare the byte position reached and the sample numbers computed with
 * values worked out from the 48 kHz rate and 192-sample frames.
 */
package app.media.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LegacySeekMapTest {
    // Mono 16-bit FLAC at 48 kHz: 10 frames of 192 samples (4 ms), each 50 bytes.
    private static final FlacStreamMetadata METADATA = new FlacStreamMetadata(192, 192, 50, 50, 48000, 1, 16, 1920, new ArrayList<>(), new ArrayList<>());
    /**
     * 500 bytes hold the 10 frames of 50 bytes; everything after each 6-byte header stays zero.
     */
    private static final byte[] DATA = new byte[500];

    static {
        for (int frame = 0; frame < 10; frame++) {
            int start = frame * 50;
            // Sync code, block size key 1 (192 samples), rate, channels and sample size from the stream info,
            // the frame number and the header's CRC-8.
            byte[] header = {(byte) 0xFF, (byte) 0xF8, 0x10, 0x00, (byte) frame};
            System.arraycopy(header, 0, DATA, start, 5);
            // The CRC-8 covers the five header bytes just written and fills the sixth.
            DATA[start + 5] = (byte) Util.crc8(DATA, start, start + 5, 0);
        }
    }

    private static DataReader reader(long position) {
        // The position lives in a one-element array so the lambda can move it forward; each read
        // copies at most what remains and reports end of input past the last byte.
        int[] next = {(int) position};
        return (buffer, offset, length) -> {
            if (next[0] >= DATA.length) {
                return C.RESULT_END_OF_INPUT;
            }
            int read = Math.min(length, DATA.length - next[0]);
            System.arraycopy(DATA, next[0], buffer, offset, read);
            next[0] += read;
            return read;
        };
    }

    /** Seeks as an extractor does, reopening the input where the seeker asks, and gives the position reached. */
    private static long seek(long timeUs) throws IOException {
        // The seeker is given the same 0xFFF8 that opens each header, and the range 0 to
        // DATA.length that holds the frames.
        LegacySeekMap seeker = new LegacySeekMap(METADATA, 0xFFF8, 0, DATA.length);
        seeker.setSeekTargetUs(timeUs);
        PositionHolder holder = new PositionHolder();
        long position = 0;
        while (true) {
            DefaultExtractorInput input = new DefaultExtractorInput(reader(position), position, DATA.length);
            // Each RESULT_SEEK leaves a new position in holder, so the input is rebuilt there; any
            // other result means the seeker has settled on a frame, and the input's position is
            // the answer.
            if (seeker.handlePendingSeek(input, holder) != Extractor.RESULT_SEEK) {
                return input.getPosition();
            }
            position = holder.position;
        }
    }

    @Test
    public void seeksToTheFrameHoldingTheTime() throws IOException {
        // 1920 samples at 48,000 per second last 40 ms, or 40,000 µs.
        assertEquals(40_000L, new LegacySeekMap(METADATA, 0xFFF8, 0, DATA.length).getSeekMap().getDurationUs());
        // 21 ms is sample 1008, in frame 5.
        assertEquals(250L, seek(21_000L));
        // 1 ms is sample 48, still in frame 0 at byte 0; 39 ms is sample 1872, in the last frame 9
        // at byte 450.
        assertEquals(0L, seek(1_000L));
        assertEquals(450L, seek(39_000L));
        assertThrows(NullPointerException.class, () -> new LegacySeekMap(null, 0xFFF8, 0, DATA.length));
    }

    @Test
    public void sampleNumberOfTime() {
        PositionMapper mapper = new PositionMapper(METADATA);
        assertEquals(1008L, mapper.getSampleNumber(21_000L));
        // Clamped to the stream's samples.
        assertEquals(1919L, mapper.getSampleNumber(1_000_000L));
        assertEquals(0L, mapper.getSampleNumber(-5L));
    }
}
