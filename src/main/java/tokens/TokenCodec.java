/*
 * Converts string maps to JSON text and back with kotlinx.serialization, using the Json instance
 * from JsonProvider. Flat maps use a String-to-String serializer, nested ones a
 * String-to-map-of-String serializer. Each method prints and swallows any exception, so encoding
 * failure yields an empty string and decoding failure, or a JSON null, yields an empty map. As a
 * TokenProvider it reports only CLIPBOARD.
 */
package tokens;

import config.JsonProvider;

import db.TokenSource;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class TokenCodec implements TokenProvider, TokenSource {

    public static final TokenCodec INSTANCE = new TokenCodec();

    /**
     * Values must be Strings; any other type makes encoding throw, which is caught and gives an
     * empty string.
     */
    public static String encodeTags(Map map) {
        Intrinsics.checkNotNullParameter(map, "tags");
        String json = null;
        try {
            Json mapper = JsonProvider.getJson();
            mapper.getClass();
            json = mapper.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A successful encode is at least "{}", so an empty string only ever means failure.
        return json == null ? "" : json;
    }

    /**
     * Encodes a two-level map, e.g. {x={a=1}} becomes {"x":{"a":"1"}}.
     */
    public static String encodeMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        String json = null;
        try {
            Json mapper = JsonProvider.getJson();
            mapper.getClass();
            json = mapper.encodeToString(
                    new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
                    map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json == null ? "" : json;
    }

    public static Map parseMapJson(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        Map<String, String> parsed = null;
        try {
            Json mapper = JsonProvider.getJson();
            mapper.getClass();
            // getNullable lets a literal JSON null decode to null instead of throwing; the return
            // below maps it to an empty map.
            parsed = (Map) mapper.decodeFromString(
                    BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Malformed input and null both give the same empty read-only map, so callers cannot
        // distinguish them.
        return parsed == null ? MapsKt.emptyMap() : parsed;
    }

    /**
     * Parses the nested shape that encodeMap writes.
     */
    public static Map parseMapJsonAlt(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        Map result = null;
        try {
            Json mapper = JsonProvider.getJson();
            mapper.getClass();
            result = (Map) mapper.decodeFromString(
                    BuiltinSerializersKt.getNullable(
                            new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))),
                    str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? MapsKt.emptyMap() : result;
    }

    @Override
    public final String[] getTokenNames() {
        return new String[]{"CLIPBOARD"};
    }
}
