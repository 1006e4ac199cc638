/*
 * Seeks within a FLAC stream by binary search over byte positions, built on ExoPlayer's
 * BinarySearchSeeker. The constructor turns a target time into a sample number through
 * PositionMapper and gives the seeker a SyncSearcher. The SyncSearcher scans forward from a probe
 * position for frame headers and reports whether the target sample lies before, inside or after
 * the frame found there. The seeker narrows the byte range between startPosition and endPosition
 * from those answers, with approximateBytesPerFrame and the minimum frame size guiding its
 * guesses.
 */
package app.media.seek;

import java.util.Objects;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.io.IOException;

import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class LegacySeekMap extends BinarySearchSeeker {

    /**
     * Answers the binary search's probes by reading frame sample numbers around a byte position;
     * it uses only peek calls, so the read position of input is left where it was.
     */
    public static final class SyncSearcher implements BinarySearchSeeker.TimestampSeeker {

        public final FlacStreamMetadata metadata;
        /**
         * The 16-bit value the first two bytes of a frame must equal before the full header is
         * checked.
         */
        public final int syncPattern;
        /**
         * Filled by checkAndReadFrameHeader with the sample number of the last accepted frame;
         * findSyncPosition returns it on a match.
         */
        public final FlacFrameReader.SampleNumberHolder scratch;

        public SyncSearcher(FlacStreamMetadata metadata, int syncPattern) {
            this.metadata = metadata;
            this.syncPattern = syncPattern;
            this.scratch = new FlacFrameReader.SampleNumberHolder();
        }

        /**
         * Finds the frame at the probe position and the next frame after it, then places the
         * target sample j against the first samples of those two frames.
         */
        @Override
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long j) throws IOException {
            long searchPosition = input.getPosition();
            long leftSampleNumber = findSyncPosition(input);
            // Read right after the first scan, which leaves the peek position at the start of the
            // matched frame, so this is that frame's byte position.
            long peekPosition = input.getPeekPosition();
            // Skipping at least the minimum frame size, and never fewer than 6 bytes, keeps the
            // second scan from finding the same frame again.
            input.advancePeekPosition(Math.max(6, this.metadata.minFrameSize), false);
            long rightSampleNumber = findSyncPosition(input);
            long rightPeekPosition = input.getPeekPosition();
            // For example, with the left frame starting at sample 4096 and the right at 8192,
            // j=5000 returns the left frame's position, j=9000 reports the target beyond the right
            // frame, and j=3000 reports it before the probe.
            if (leftSampleNumber <= j && rightSampleNumber > j) {
                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(peekPosition);
            }
            if (rightSampleNumber <= j) {
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(rightSampleNumber, rightPeekPosition);
            }
            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(leftSampleNumber, searchPosition);
        }

        public final void b() {
        }

        /**
         * Tries each position for a two-byte header equal to syncPattern that checkAndReadFrameHeader
         * accepts, and returns its sample number. Within 6 bytes of the end it returns totalSamples.
         */
        public final long findSyncPosition(ExtractorInput input) throws IOException {
            long streamLength;
            FlacFrameReader.SampleNumberHolder scratch;
            FlacStreamMetadata stream;
            while (true) {
                long peekPosition = input.getPeekPosition();
                streamLength = input.getLength();
                scratch = this.scratch;
                stream = this.metadata;
                if (peekPosition >= streamLength - 6L) {
                    break;
                }
                long framePosition = input.getPeekPosition();
                byte[] bArr = new byte[2];
                input.peekFully(bArr, 0, 2, false);
                // The two peeked bytes are combined big-endian; for example, bytes 0x12 and 0x34
                // give 0x1234.
                int header = ((bArr[0] & 255) << 8) | (bArr[1] & 255);
                int syncPattern = this.syncPattern;
                boolean match;
                if (header == syncPattern) {
                    // Holds the two matched bytes followed by up to 14 more peeked after them.
                    ParsableByteArray buffer = new ParsableByteArray(16);
                    System.arraycopy(bArr, 0, buffer.getData(), 0, 2);
                    byte[] data = buffer.getData();
                    int totalBytesRead;
                    int bytesRead;
                    for (totalBytesRead = 0; totalBytesRead < 14; totalBytesRead += bytesRead) {
                        bytesRead = input.peek(data, 2 + totalBytesRead, 14 - totalBytesRead);
                        // A -1 from peek means end of input, which stops filling early.
                        if (bytesRead == -1) {
                            break;
                        }
                    }
                    buffer.setLimit(totalBytesRead);
                    input.resetPeekPosition();
                    // Resetting and then advancing by framePosition minus the read position puts
                    // the peek position back at framePosition, undoing the header peeks.
                    input.advancePeekPosition((int) (framePosition - input.getPosition()), false);
                    match = FlacFrameReader.checkAndReadFrameHeader(buffer, stream, syncPattern, scratch);
                } else {
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (framePosition - input.getPosition()), false);
                    match = false;
                }
                if (match) {
                    break;
                }
                // No frame starts here, so the scan moves one byte on and tries again.
                input.advancePeekPosition(1, false);
            }
            // The end was reached without a match, so the peek position moves to the end and
            // totalSamples stands in for a sample number.
            if (input.getPeekPosition() >= streamLength - 6L) {
                input.advancePeekPosition((int) (streamLength - input.getPeekPosition()), false);
                return stream.totalSamples;
            }
            return scratch.sampleNumber;
        }
    }

    /**
     * startPosition and endPosition bound the bytes searched; the time range runs from 0 to the
     * stream duration and the sample range from 0 to totalSamples.
     */
    public LegacySeekMap(
            FlacStreamMetadata metadata,
            int syncPattern,
            long startPosition,
            long endPosition) {
        // The PositionMapper method reference converts each target time to a sample number before
        // the seeker compares it with frame sample numbers; the last argument, the minimum frame
        // size floored at 6, is the seeker's minimum search range.
        super(new PositionMapper(Objects.requireNonNull(metadata))::getSampleNumber, new SyncSearcher(metadata, syncPattern), metadata.getDurationUs(), 0L, metadata.totalSamples, startPosition, endPosition, approximateBytesPerFrame(metadata), Math.max(6, metadata.minFrameSize));
    }

    // Mean of the frame size bounds when known, otherwise an estimate from the block size and sample format.
    private static long approximateBytesPerFrame(FlacStreamMetadata metadata) {
        int minFrameSize = metadata.minFrameSize;
        int maxFrameSize = metadata.maxFrameSize;
        if (maxFrameSize > 0) {
            // For example, minFrameSize=1000 and maxFrameSize=3000 give 2001.
            return ((long) maxFrameSize + minFrameSize) / 2L + 1L;
        }
        int maxBlockSize = metadata.maxBlockSizeSamples;
        int minBlockSize = metadata.minBlockSizeSamples;
        // The long 4096L in the ternary makes the whole product long. For example, both block sizes
        // 4096, channels=2 and bitsPerSample=16 give 131072/8+64 = 16448.
        return (minBlockSize == maxBlockSize && minBlockSize > 0 ? minBlockSize : 4096L) * metadata.channels * metadata.bitsPerSample / 8L + 64L;
    }
}
