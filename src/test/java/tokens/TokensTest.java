/*
 * Exercises TokenRegistry and the JSON helpers of TokenCodec. One test registers three providers
 * and expects lookup by name, seven handlers in all, and rejection of a registry registered into
 * another. The others round-trip flat and nested string maps through JSON and expect empty results
 * rather than exceptions on bad input.
 */
package tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class TokensTest {
    @Test
    public void registersProvidersByName() {
        TokenRegistry registry = new TokenRegistry();
        TokenCodec codec = new TokenCodec();
        TokenHelpers helpers = new TokenHelpers();
        registry.register(codec);
        registry.register(helpers);
        registry.register(new TokenUtils());
        assertSame(codec, registry.tokenHandlers.get("CLIPBOARD"));
        assertSame(helpers, registry.tokenHandlers.get("UUID"));
        // Three providers give seven names in all, so at least one of them registers several
        // names.
        assertEquals(7, registry.tokenHandlers.size());
        try {
            registry.register(new TokenRegistry());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mapsToJsonAndBack() {
        Map<String, String> tags = new LinkedHashMap<>();
        tags.put("a", "1");
        tags.put("b", "x\"y");
        String json = TokenCodec.encodeTags(tags);
        // The inner quote is escaped with a backslash, and keys keep the LinkedHashMap's insertion
        // order.
        assertEquals("{\"a\":\"1\",\"b\":\"x\\\"y\"}", json);
        assertEquals(tags, TokenCodec.parseMapJson(json));
        Map<String, Map<String, String>> nested = new LinkedHashMap<>();
        nested.put("n", tags);
        String nestedJson = TokenCodec.encodeMap(nested);
        assertEquals("{\"n\":" + json + "}", nestedJson);
        assertEquals(nested, TokenCodec.parseMapJsonAlt(nestedJson));
        assertEquals("{}", TokenCodec.encodeTags(new LinkedHashMap<>()));
    }

    @Test
    public void failuresGiveEmptyResults() {
        assertTrue(TokenCodec.parseMapJson("null").isEmpty());
        assertTrue(TokenCodec.parseMapJson("{broken").isEmpty());
        // A nested value that is a number rather than an object gives an empty map, not a partial
        // one.
        assertTrue(TokenCodec.parseMapJsonAlt("{\"n\":1}").isEmpty());
        Map<String, Object> notStrings = new LinkedHashMap<>();
        notStrings.put("a", 1);
        // A value that is not a String makes encodeTags give an empty string, unlike an empty map,
        // which gives "{}".
        assertEquals("", TokenCodec.encodeTags(notStrings));
    }
}
