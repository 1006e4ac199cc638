package app.media.seek;

import j$.util.Objects;

import j6.n_2;
import j6.q_2;

import java.io.IOException;

import v7.b0_2;

@Deprecated
public final class LegacySeekMap extends j6.a_2 {

    /**
     * A single scratch object is created per searcher and shared by every call to
     * findSyncPosition.
     */
    public static final class SyncSearcher implements j6.a_2.f_2 {

        public final q_2 metadata;
        public final int syncPattern;
        public final n_2.a_2 scratch;

        public SyncSearcher(q_2 q_2Var, int syncPattern) {
            this.metadata = q_2Var;
            this.syncPattern = syncPattern;
            this.scratch = new n_2.a_2();
        }

        @Override
        public final j6.a_2.e_2 a(j6.e_2 e_2Var, long j) throws IOException {
            long searchPosition = e_2Var.d;
            long leftSampleNumber = findSyncPosition(e_2Var);
            long peekPosition = e_2Var.i();
            e_2Var.m(Math.max(6, this.metadata.c), false);
            long rightSampleNumber = findSyncPosition(e_2Var);
            long rightPeekPosition = e_2Var.i();
            // If the target lies between the two sample numbers, the left position is returned. If
            // both are at or below it, the result is -2 with the right values. Otherwise it is -1
            // with the left values.
            if (leftSampleNumber <= j && rightSampleNumber > j) {
                return j6.a_2.e_2.a(peekPosition);
            }
            if (rightSampleNumber <= j) {
                return new j6.a_2.e_2(-2, rightSampleNumber, rightPeekPosition);
            }
            return new j6.a_2.e_2(-1, leftSampleNumber, searchPosition);
        }

        @Override
        public final void b() {
        }

        /**
         * Tries each position for a two-byte header equal to syncPattern that n_2.a accepts, and
         * returns scratch.a. When i() comes within 6 of c, it returns metadata.j instead.
         */
        public final long findSyncPosition(j6.e_2 input) throws IOException {
            long streamLength;
            n_2.a_2 scratch;
            q_2 stream;
            while (true) {
                long peekPosition = input.i();
                streamLength = input.c;
                scratch = this.scratch;
                stream = this.metadata;
                if (peekPosition >= streamLength - 6L) {
                    break;
                }
                long framePosition = input.i();
                byte[] bArr = new byte[2];
                input.h(bArr, 0, 2, false);
                // Big-endian: bytes 0x12, 0x34 give 0x1234.
                int header = ((bArr[0] & 255) << 8) | (bArr[1] & 255);
                int syncPattern = this.syncPattern;
                boolean match;
                if (header == syncPattern) {
                    b0_2 buffer = new b0_2(16);
                    System.arraycopy(bArr, 0, buffer.a, 0, 2);
                    byte[] data = buffer.a;
                    int totalBytesRead;
                    int bytesRead;
                    // Reads up to 14 more bytes so that the buffer holds 16, and stops early on
                    // -1. totalBytesRead does not include the two header bytes.
                    for (totalBytesRead = 0; totalBytesRead < 14; totalBytesRead += bytesRead) {
                        bytesRead = input.o(data, 2 + totalBytesRead, 14 - totalBytesRead);
                        if (bytesRead == -1) {
                            break;
                        }
                    }
                    buffer.F(totalBytesRead);
                    input.f = 0;
                    input.m((int) (framePosition - input.d), false);
                    match = n_2.a(buffer, stream, syncPattern, scratch);
                } else {
                    input.f = 0;
                    input.m((int) (framePosition - input.d), false);
                    match = false;
                }
                if (match) {
                    break;
                }
                input.m(1, false);
            }
            // The end was reached without a match, so the rest up to c is passed to m and
            // metadata.j stands in for a sample number.
            if (input.i() >= streamLength - 6L) {
                input.m((int) (streamLength - input.i()), false);
                return stream.j;
            }
            return scratch.a;
        }
    }

    public LegacySeekMap(
            q_2 metadata,
            int syncPattern,
            long startPosition,
            long endPosition) {
        // requireNonNull is evaluated first, so a null metadata fails there before the other
        // arguments read its fields.
        super(new PositionMapper(Objects.requireNonNull(metadata)), new SyncSearcher(metadata, syncPattern), metadata.b(), metadata.j, startPosition, endPosition, approximateBytesPerFrame(metadata), Math.max(6, metadata.c));
    }

    // Mean of the frame size bounds when known, otherwise an estimate from the block size and sample format.
    private static long approximateBytesPerFrame(q_2 metadata) {
        int c = metadata.c;
        int d = metadata.d;
        if (d > 0) {
            // For example, c=1000 and d=3000 give 2001.
            return ((long) d + c) / 2L + 1L;
        }
        int b = metadata.b;
        int a = metadata.a;
        // The long 4096L in the ternary makes the whole product long. For example, a=b=4096, g=2,
        // h=16 gives 131072/8+64 = 16448.
        return (a == b && a > 0 ? a : 4096L) * metadata.g * metadata.h / 8L + 64L;
    }
}
