/*
 * An ExoPlayer data source over one InputStream that the caller owns. open reports the start,
 * skips to the position asked for and notes how many bytes may be read. read counts those bytes
 * down and reports each batch, and close reports the end once. Skipping is relative, so an open
 * continues from wherever the stream stands.
 */
package media;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays media handed over as a stream: open skips to the asked position, reads stop at the asked
 * length or at the end of the stream.
 */
public final class InputStreamDataSource extends BaseDataSource {

    private final InputStream inputStream;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    public InputStreamDataSource(InputStream inputStream) {
        // false marks the source as local rather than network for transfer listeners.
        super(false);
        this.inputStream = inputStream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        transferInitializing(dataSpec);
        long toSkip = dataSpec.position;
        // skip may move fewer bytes than asked, so the loop repeats. For example, asking for 10000
        // and getting 4096 leaves 5904.
        while (toSkip > 0) {
            long skipped = this.inputStream.skip(toSkip);
            // The stream ended before the asked position.
            if (skipped <= 0) {
                throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            toSkip -= skipped;
        }
        // This may be C.LENGTH_UNSET, and then reads go on until the stream ends. open returns the
        // same value.
        this.bytesRemaining = dataSpec.length;
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A request for zero bytes gets 0, not end of input, even when nothing is left.
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // Without a known length, read as much as asked.
        int toRead = this.bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(this.bytesRemaining, length);
        // For example, with 500 bytes left and 4096 asked for, at most 500 are read. The int cast
        // holds because the minimum never exceeds length.
        int read = this.inputStream.read(buffer, offset, toRead);
        // The end of the stream ends the read even when a set length promised more bytes.
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (this.bytesRemaining != C.LENGTH_UNSET) {
            this.bytesRemaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() throws IOException {
        // The stream stays open: it belongs to whoever handed it over.
        this.uri = null;
        // The opened flag makes a close without an open, or a second close, report no extra end.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }
}
