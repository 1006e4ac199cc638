package datasource;

public final class ByteArraySourceFactory implements u7.j_2.a_2 {
    public final byte[] data;

    public ByteArraySourceFactory(byte[] data) {
        this.data = data;
    }

    /**
     * Each call builds a new source from the same array field.
     */
    @Override
    public final u7.j_2 a() {
        return new u7.f_2(this.data);
    }
}
