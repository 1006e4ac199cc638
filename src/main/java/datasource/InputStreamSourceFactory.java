package datasource;

import java.io.InputStream;

import media.InputStreamDataSource;

public final class InputStreamSourceFactory implements u7.j_2.a_2 {
    public final InputStream inputStream;

    public InputStreamSourceFactory(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Every source returned here wraps this same single stream instance.
     */
    @Override
    public final u7.j_2 a() {
        return new InputStreamDataSource(this.inputStream);
    }
}
