package util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;

public final class StringConverter extends CharSequenceUtil {

    /**
     * A null input returns null. Byte arrays and ByteBuffers are decoded with the given charset,
     * or the platform default when it is null. Other arrays go through ArrayUtil.toString, and
     * anything else through toString.
     */
    public static String toText(Object obj, Charset charset) {
        if (obj == null) {
            return null;
        } else if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof byte[]) {
            return bytesToString((byte[]) obj, charset);
        } else if (obj instanceof Byte[]) {
            String res = null;
            Byte[] bytes = (Byte[]) obj;
            if (bytes != null) {
                byte[] basicBytes = new byte[bytes.length];

                for (int index = 0; index < bytes.length; ++index) {
                    Byte item = bytes[index];
                    // Null elements become -1
                    basicBytes[index] = item == null ? -1 : item;
                }

                res = bytesToString(basicBytes, charset);
            }

            return res;
        } else if (obj instanceof ByteBuffer) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            // Decoding reads the buffer's remaining bytes and advances its position to the limit,
            // so the caller's buffer is consumed.
            return (charset == null ? Charset.defaultCharset() : charset)
                    .decode(byteBuffer).toString();
        } else if (ArrayUtil.isArray(obj)) {
            return ArrayUtil.toString(obj);
        } else {
            return obj.toString();
        }
    }

    public static String bytesToString(byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        } else {
            return charset == null ? new String(bytes) : new String(bytes, charset);
        }
    }
}
