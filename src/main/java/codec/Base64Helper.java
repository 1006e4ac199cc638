package codec;

import java.util.Base64;

import text.CharsetSupport;

public final class Base64Helper {

    public static final int DEFAULT = 0;

    /**
     * The text is turned into bytes with Base64Decoder.DEFAULT_CHARSET before decoding.
     */
    public static byte[] toBytes(CharSequence text) {
        return Base64Decoder.decode(CharsetSupport.bytes(text, Base64Decoder.DEFAULT_CHARSET));
    }

    /**
     * Uses the basic alphabet with padding and no line breaks.
     */
    public static String encodeBase64(byte[] data){
        return Base64.getEncoder().encodeToString(data);
    }

}
