/*
 * Checks that the data sources made by the two factories honour a DataSpec's position and length,
 * reading each through one helper that opens, drains and closes a source.
 */
package datasource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SourceFactoryTest {
    private static final byte[] DATA = {1, 2, 3, 4, 5, 6};

    /**
     * Opens the source at position for length bytes, reads into an 8-byte buffer until end of
     * input and returns only the bytes read; 8 suffices because DATA holds six.
     */
    private static byte[] read(DataSource source, long position, long length) throws IOException {
        source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).setLength(length).build());
        byte[] buffer = new byte[8];
        int total = 0;
        int read;
        while ((read = source.read(buffer, total, buffer.length - total)) != C.RESULT_END_OF_INPUT) {
            total += read;
        }
        source.close();
        byte[] result = new byte[total];
        System.arraycopy(buffer, 0, result, 0, total);
        return result;
    }

    @Test
    public void sourcesReadTheirData() throws IOException {
        assertArrayEquals(new byte[]{3, 4, 5}, read(new ByteArraySourceFactory(DATA).createDataSource(), 2, 3));
        InputStreamSourceFactory factory = new InputStreamSourceFactory(new ByteArrayInputStream(DATA));
        // Skipping one byte and reading two leaves the shared stream after its third byte.
        assertArrayEquals(new byte[]{2, 3}, read(factory.createDataSource(), 1, 2));
        // Both sources share one stream: the next one goes on where the last stopped.
        assertArrayEquals(new byte[]{4, 5, 6}, read(factory.createDataSource(), 0, C.LENGTH_UNSET));
        // A position past the end of the stream.
        InputStreamSourceFactory shortStream = new InputStreamSourceFactory(new ByteArrayInputStream(DATA));
        // DATA has six bytes, so a start at 10 cannot be reached and the read fails with
        // DataSourceException.
        assertThrows(DataSourceException.class, () -> read(shortStream.createDataSource(), 10, C.LENGTH_UNSET));
    }
}
