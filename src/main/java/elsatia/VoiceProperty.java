/*
 * Voice description whose four properties, an API number and three strings, live on the Go side
 * behind a Seq reference number. They are reached only through the native getters and setters.
 * equals, hashCode and toString are built from those getters, so each of these calls crosses into
 * native code.
 */
package elsatia;

import go.Seq;

public final class VoiceProperty implements Seq.Proxy {
    static {
        Elsatia.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number. The no-argument constructor asks the native __New for a
     * fresh one.
     */
    public VoiceProperty(int number) {
        this.refnum = number;
        Seq.trackGoRef(refnum, this);
    }
    
    public VoiceProperty() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    
    public final native long getApi();
    public final native void setApi(long v);
    
    public final native String getSecondaryLocale();
    public final native void setSecondaryLocale(String v);
    
    public final native String getVoiceId();
    public final native void setVoiceId(String v);
    
    public final native String getVoiceName();
    public final native void setVoiceName(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VoiceProperty)) {
            return false;
        }
        VoiceProperty that = (VoiceProperty)o;
        // Compares the fields one by one through the getters. Each string check treats two nulls
        // as equal and otherwise uses String.equals.
        if (this.getApi() != that.getApi()) {
            return false;
        }
        if (this.getVoiceName() == null) {
            if (that.getVoiceName() != null) {
                return false;
            }
        } else if (!this.getVoiceName().equals(that.getVoiceName())) {
            return false;
        }
        if (this.getVoiceId() == null) {
            if (that.getVoiceId() != null) {
                return false;
            }
        } else if (!this.getVoiceId().equals(that.getVoiceId())) {
            return false;
        }
        if (this.getSecondaryLocale() == null) {
            if (that.getSecondaryLocale() != null) {
                return false;
            }
        } else if (!this.getSecondaryLocale().equals(that.getSecondaryLocale())) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same four values that equals compares, so equal objects hash alike. The long
        // from getApi is boxed to a Long.
        return java.util.Arrays.hashCode(new Object[] {
            getApi(),
            getVoiceName(),
            getVoiceId(),
            getSecondaryLocale()
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VoiceProperty").append("{");
        b.append("Api:").append(getApi()).append(",");
        b.append("VoiceName:").append(getVoiceName()).append(",");
        b.append("VoiceId:").append(getVoiceId()).append(",");
        // Every field, the last one included, is followed by a comma, so the result reads like
        // VoiceProperty{Api:1,VoiceName:a,VoiceId:b,SecondaryLocale:c,}.
        b.append("SecondaryLocale:").append(getSecondaryLocale()).append(",");
        return b.append("}").toString();
    }
}
