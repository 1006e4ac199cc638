/*
 * Java side of a Go library bound through go.Seq. Its static native functions start and close a
 * server, read voices, look up an outbound IP and upload logs. Loading the class first touches Seq
 * and then runs the native _init. Each nested proxy class wraps a Seq reference number and
 * implements a callback interface through native calls on that reference.
 */
package elsatia;

import go.Seq;

public abstract class Elsatia {
    static {
        Seq.touch();
        _init();
    }
    
    private Elsatia() {}
    
    /**
     * Has no body, but calling it triggers class initialization, which runs the static block
     * above. Other classes call it from their own static blocks.
     */
    public static void touch() {}
    
    private static native void _init();
    
    public static native void closeServer();
    public static native byte[] getEdgeVoices();
    public static native String getOutboundIP();
    public static native void init(LogCallback log);
    public static native void runServer(long port, String script, boolean deleteOld);
    public static native String uploadLog(String url);
    public static final class proxyLogCallback implements Seq.Proxy, LogCallback {
        private final int refnum;
        
        /**
         * Increments the Go-side count for this reference and returns its number.
         */
        @Override public final int incRefnum() {        Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        /**
         * Registers the number with Seq so the Go reference is tracked for this Java object.
         */
        public proxyLogCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void log(int verbosity, String str);
    }
    public static final class proxyScriptCodeSyncServerCallback implements Seq.Proxy, ScriptCodeSyncServerCallback {
        private final int refnum;
        
        @Override public final int incRefnum() {        Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        public proxyScriptCodeSyncServerCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void action(String action, byte[] data);
        @Override public native void log(int verbosity, String str);
        @Override public native String pull();
        @Override public native void push(String code);
    }
    public static final class proxySysTtsForwarderCallback implements Seq.Proxy, SysTtsForwarderCallback {
        private final int refnum;
        
        @Override public final int incRefnum() {        Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        public proxySysTtsForwarderCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void cancelAudio(String pkgname);
        @Override public native String getAudio(String voicename, String content, String pkgname, int speechRate, int pitch);
        @Override public native String getEngines();
        @Override public native String getVoices(String pkgname);
        @Override public native void log(int verbosity, String str);
    }
}
