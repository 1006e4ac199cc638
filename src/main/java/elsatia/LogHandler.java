/*
 * Java handle for a Go-side object with native close and write. It holds only a Seq reference
 * number.
 */
package elsatia;

import go.Seq;

public final class LogHandler implements Seq.Proxy {
    static {
        Elsatia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number. The no-argument constructor gets a new one from the
     * native __New instead.
     */
    public LogHandler(int number) {
        this.refnum = number;
        Seq.trackGoRef(refnum, this);
    }
    
    public LogHandler() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public native void close();
    public native long write(byte[] message);
    
    /**
     * No fields are compared, so every LogHandler equals every other, which matches the constant
     * hashCode.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LogHandler)) {
            return false;
        }
        LogHandler that = (LogHandler)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("LogHandler").append("{");
        return b.append("}").toString();
    }
}
