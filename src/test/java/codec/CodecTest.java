/*
 * Plain JUnit tests for the codec helpers, with no Android runner since nothing touches the
 * platform. Base64Helper round-trips bytes. HexFormat and HexDecoder turn hex characters of either
 * case into values, and HexFormat rejects other characters with a positioned message.
 * Base32.STANDARD exposes its alphabet and padding. SerialUtilsKt supplies bounded binary
 * searches, the polymorphic serializer-not-found error and small formatting helpers.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.hutool.core.exceptions.UtilException;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

import org.junit.Test;

public class CodecTest {
    @Test
    public void base64BothWays() {
        byte[] bytes = "hi there".getBytes(StandardCharsets.UTF_8);
        assertEquals("aGkgdGhlcmU=", Base64Helper.encodeBase64(bytes));
        assertArrayEquals(bytes, Base64Helper.toBytes("aGkgdGhlcmU="));
    }

    @Test
    public void hexDigitsStrictAndLenient() {
        // Digits parse in either case: b is 11 and F is 15. The second argument is only the index
        // reported on failure.
        assertEquals(11, HexFormat.parseHexDigit('b', 0));
        assertEquals(15, HexFormat.parseHexDigit('F', 1));
        assertEquals('f', HexFormat.LOWER_CASE.digits[15]);
        try {
            HexFormat.parseHexDigit('g', 7);
            fail();
        } catch (UtilException e) {
            // The message carries both the bad character and the index passed in.
            assertEquals("Illegal hexadecimal character g at index 7", e.getMessage());
        }
        assertEquals(10, HexDecoder.hexValue((byte) 'a'));
        assertEquals(12, HexDecoder.hexValue((byte) 'C'));
    }

    @Test
    public void base32Table() {
        // The alphabet has 32 entries ending with '7' at index 31, and the padding is '='.
        assertEquals(32, Base32.STANDARD.alphabet.length);
        assertEquals('7', Base32.STANDARD.alphabet[31]);
        assertEquals(Character.valueOf('='), Base32.STANDARD.padding);
    }

    @Test
    public void binarySearchOnlyInTheSortedPrefix() {
        // Only the first n elements are searched, so the trailing 0, which breaks the sort order,
        // is never looked at.
        int[] ints = {1, 3, 5, 7, 0};
        // Length 4, key 5: found at index 2. Key 4 is absent and would go in at index 2, so the
        // result is ~2.
        assertEquals(2, SerialUtilsKt.binarySearchInts(4, 5, ints));
        assertEquals(~2, SerialUtilsKt.binarySearchInts(4, 4, ints));
        long[] longs = {10L, 20L, 30L, -1L};
        // Length 3, key 20: found at index 1. Key 99 is above all three, so its insertion point 3
        // comes back as ~3.
        assertEquals(1, SerialUtilsKt.binarySearchLongs(longs, 3, 20L));
        assertEquals(~3, SerialUtilsKt.binarySearchLongs(longs, 3, 99L));
    }

    @Test
    public void serializerNotFoundNamesTheBaseClass() {
        try {
            // A named class gives the not-registered message, naming both that class and the base
            // class Number.
            SerialUtilsKt.throwSerializerNotFound("Dog", Reflection.getOrCreateKotlinClass(Number.class));
            fail();
        } catch (SerializationException e) {
            assertTrue(e.getMessage().startsWith("Class 'Dog' is not registered for polymorphic serialization in the scope of 'Number'."));
        }
        try {
            // A null class name means no discriminator was present, which gives a different
            // message.
            SerialUtilsKt.throwSerializerNotFound(null, Reflection.getOrCreateKotlinClass(Number.class));
            fail();
        } catch (SerializationException e) {
            assertTrue(e.getMessage().startsWith("Class discriminator was missing"));
        }
    }

    @Test
    public void htmlAndArrayFormatting() {
        assertEquals("<b>x</b>", SerialUtilsKt.wrapBold("x"));
        // Surrounding spaces and commas are trimmed and brackets are added; input already in
        // brackets passes through unchanged.
        assertEquals("[1,2]", SerialUtilsKt.formatArrayType(" 1,2, "));
        assertEquals("[1]", SerialUtilsKt.formatArrayType("[1]"));
    }
}
