/*
 * Java handle for a Go-side object with no exposed methods or fields, held only as a Seq reference
 * number.
 */
package elsatia;

import go.Seq;

public final class MyFormatter implements Seq.Proxy {
    static {
        // Ensures that Elsatia's static initializer, and with it the native setup, has run first.
        Elsatia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public MyFormatter(int number) {
        this.refnum = number;
        Seq.trackGoRef(refnum, this);
    }
    
    public MyFormatter() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    /**
     * With no fields to compare, every MyFormatter equals every other one.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof MyFormatter)) {
            return false;
        }
        MyFormatter that = (MyFormatter)o;
        return true;
    }
    
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MyFormatter").append("{");
        return b.append("}").toString();
    }
}
