/*
 * Stand-in for gomobile's go.Seq (the Java half of a gomobile-built Go library is not served here):
 * loads the native stand-in library gojni (stubs/go/gojni.c) and keeps the Java references to
 * Go-side objects, only the members the elsatia files call.
 */
package go;

import java.util.HashMap;
import java.util.Map;

public final class Seq {
    static {
        System.loadLibrary("gojni");
    }

    /** Java proxies of Go objects by refnum, each with the count of references handed out. */
    private static final Map<Integer, Integer> refs = new HashMap<>();

    private Seq() {
    }

    /** Empty on purpose: calling it only loads the library. */
    public static void touch() {
    }

    /** Counts one more reference handed out for the Go object behind refnum. */
    public static synchronized void incGoRef(int refnum, GoObject obj) {
        // Counts in Java only; gomobile's native call raises the Go-side count.
        refs.merge(refnum, 1, Integer::sum);
    }

    /** Registers a Java proxy of the Go object behind refnum. */
    public static synchronized void trackGoRef(int refnum, GoObject obj) {
        // Never released, unlike gomobile, which frees it once the proxy is collected.
        refs.merge(refnum, 1, Integer::sum);
    }

    /** An object that can be handed to the Go side by refnum. */
    public interface GoObject {
        int incRefnum();
    }

    /** A Java proxy of an object that lives on the Go side. */
    public interface Proxy extends GoObject {
    }
}
