package tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import keys.KeyState;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import ranges.Range;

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
        assertTrue(TokenCodec.parseMapJsonAlt("{\"n\":1}").isEmpty());
        Map<String, Object> notStrings = new LinkedHashMap<>();
        notStrings.put("a", 1);
        assertEquals("", TokenCodec.encodeTags(notStrings));
    }

    @Test
    public void helpersFilterUnwrapAndShift() {
        Map<String, KeyState> keys = new LinkedHashMap<>();
        KeyState hidden = new KeyState();
        hidden.hidden = true;
        keys.put("b", new KeyState());
        keys.put("h", hidden);
        keys.put("n", null);
        keys.put("a", new KeyState());
        assertEquals(Arrays.asList("b"), TokenHelpers.filterEnabledKeys(keys, key -> !key.equals("a")));
        IllegalStateException cause = new IllegalStateException();
        try {
            ResultKt.throwOnFailure(TokenHelpers.unwrapValue(new CompletedExceptionally(cause, false)));
            fail();
        } catch (IllegalStateException e) {
            assertSame(cause, e);
        }
        assertEquals("x", TokenHelpers.unwrapValue("x"));
        assertEquals("a", TokenHelpers.createPair("a", "b").getFirst());
        assertEquals(2, TokenUtils.toSet(BuiltinSerializersKt.PairSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE).getDescriptor()).size());
        assertSame(TokenUtils.EMPTY, TokenUtils.toArray(null));
        Range dropped = new Range();
        dropped.start = 4;
        dropped.end = 6;
        Range moved = new Range();
        moved.start = 6;
        moved.end = 9;
        ArrayList<Range> ranges = new ArrayList<>(Arrays.asList(dropped, moved));
        TokenUtils.shiftRanges(5, -3, ranges);
        assertEquals(1, ranges.size());
        assertEquals(3, moved.start);
        assertEquals(6, moved.end);
    }
}
