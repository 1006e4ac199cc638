/*
 * Helpers for serialization code: binary search over the sorted prefix of int and long arrays, a
 * thrower for unregistered polymorphic types, and small text formatters.
 */
package codec;

import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;

import kotlin.reflect.KClass;

public final class SerialUtilsKt {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Only the first size elements are searched, and they must be ascending; returns a match's
     * index or ~insertionPoint, e.g. 5 in {1,3,7} ends with low 2 and returns -3.
     */
    public static final int binarySearchInts(int size, int element, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, which stays correct even if
            // the sum overflows int.
            int middle = low + high >>> 1;
            int value = array[middle];
            if (value < element) {
                low = middle + 1;
                continue;
            }
            // value is not below element here, so this test means equal.
            if (value <= element) {
                return middle;
            }
            high = middle - 1;
        }
        // Not found: complement of the insertion point
        return ~low;
    }

    /**
     * Same search for longs, though here the array comes first in the parameters.
     */
    public static final int binarySearchLongs(long[] array, int size, long element) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            long value = array[middle];
            if (value < element) {
                low = middle + 1;
                continue;
            }
            if (value <= element) {
                return middle;
            }
            high = middle - 1;
        }
        // Not found: complement of the insertion point
        return ~low;
    }

    /**
     * A null type means no class discriminator was found; either way a SerializationException is
     * always thrown.
     */
    public static final void throwSerializerNotFound(String type, KClass baseClass) {
        String scope = "in the scope of '" + baseClass.getSimpleName() + '\'';
        String message = type == null ? "Class discriminator was missing and no default polymorphic serializers were registered " + scope : "Class '" + type + "' is not registered for polymorphic serialization " + scope + ".\nTo be registered automatically, class '" + type + "' has to be '@Serializable', and the base class '" + baseClass.getSimpleName() + "' has to be sealed and '@Serializable'." + "\nAlternatively, register the serializer for '" + type + "' explicitly in a corresponding SerializersModule.";
        throw new SerializationException(message);
    }

    public static final String wrapBold(String text) {
        return "<b>" + text + "</b>";
    }

    /**
     * Trims, drops one trailing comma, then adds '[' or ']' only if the untrimmed input lacked it,
     * e.g. ' 1,2, ' becomes '[1,2]'.
     */
    public static final String formatArrayType(String text) {
        String prefix = "[";
        String trimmed = StringsKt.removeSuffix(StringsKt.trim((CharSequence) text).toString(), ",");
        String result = StringsKt.startsWith(text, prefix, false) ? trimmed : prefix.concat(trimmed);
        result = StringsKt.endsWith(text, "]", false) ? result : result + "]";
        return result;
    }
}
