/*
 * Converts between Base64 text and bytes: decoding hands the UTF-8 bytes of the text to Hutool's
 * Base64Decoder, while encoding uses the JDK's standard Base64 encoder, which pads its output with
 * '='.
 */
package codec;

import java.util.Base64;

import cn.hutool.core.codec.Base64Decoder;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.CharsetUtil;

public final class Base64Helper {

    public static final int DEFAULT = 0;

    /**
     * The text is turned into bytes with UTF-8 before decoding.
     */
    public static byte[] toBytes(CharSequence text) {
        return Base64Decoder.decode(CharSequenceUtil.bytes(text, CharsetUtil.CHARSET_UTF_8));
    }

    public static String encodeBase64(byte[] data){
        return Base64.getEncoder().encodeToString(data);
    }

}
