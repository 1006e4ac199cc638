/*
 * ExoPlayer DataSource.Factory whose createDataSource wraps the one stored InputStream in a new
 * InputStreamDataSource on every call; the factory never reopens or replaces the stream.
 */
package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.InputStream;

import media.InputStreamDataSource;

public final class InputStreamSourceFactory implements DataSource.Factory {
    public final InputStream inputStream;

    public InputStreamSourceFactory(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public final DataSource createDataSource() {
        return new InputStreamDataSource(this.inputStream);
    }
}
