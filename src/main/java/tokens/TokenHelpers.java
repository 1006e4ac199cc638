/*
 * Static helpers: filtering a map of KeyState values down to enabled keys accepted by a predicate,
 * turning a CompletedExceptionally into a Kotlin Result failure, and building string pairs. As a
 * TokenProvider it reports RANDOM, RANDOM_HEX and UUID.
 */
package tokens;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import keys.KeyState;

import kotlinx.coroutines.CompletedExceptionally;

public final class TokenHelpers implements TokenProvider {
    public static final ArrayList filterEnabledKeys(
            final Map map,
            Function1 oneArgFunction) {
        // LinkedHashMap keeps the input's iteration order, so the result lists keys in that order.
        Map enabled = new LinkedHashMap();
        for (Object element : map.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            KeyState state = (KeyState) entry.getValue();
            // E.g. {a=enabled, b=hidden, c=null} leaves only a before the predicate runs.
            if (state != null && !state.disabled && !state.hidden) {
                enabled.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keySet = enabled.keySet();
        Collection result = new ArrayList();
        for (Object key : keySet) {
            // Keys are cast to String and the predicate must return a non-null Boolean, otherwise
            // the cast or unboxing throws.
            if (((Boolean) oneArgFunction.invoke((String) key)).booleanValue()) {
                result.add(key);
            }
        }
        return (ArrayList) result;
    }

    public static final Object unwrapValue(Object obj) {
        // A CompletedExceptionally becomes a failure carrying its cause; other values pass through
        // unchanged.
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    public static final Pair createPair(String first, String second) {
        return new Pair<>(first, second);
    }

    @Override // tokens.TokenProvider
    public final String[] getTokenNames() {
        return new String[]{"RANDOM", "RANDOM_HEX", "UUID"};
    }
}
