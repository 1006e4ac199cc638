/*
 * ExoPlayer DataSource.Factory whose createDataSource returns a new ByteArrayDataSource over the
 * same stored byte array each time.
 */
package datasource;

import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ByteArraySourceFactory implements DataSource.Factory {
    public final byte[] data;

    public ByteArraySourceFactory(byte[] data) {
        this.data = data;
    }

    @Override
    public final DataSource createDataSource() {
        return new ByteArrayDataSource(this.data);
    }
}
