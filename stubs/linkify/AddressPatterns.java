/*
 * Reads androidx.core FindAddress's private tables by reflection once, at class load, copying each
 * state's zip range into a ZipRange; checkHouseNumber is looked up again on every call. A missing
 * class or field fails class setup with ExceptionInInitializerError, and a missing
 * checkHouseNumber fails each call with IllegalStateException.
 */
package linkify;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * Stand-in for androidx.core's FindAddress tables, which are private there: the patterns, the
 * zip ranges per state and the house number check are read from that class.
 */
final class AddressPatterns {
    static final Class<?> FIND_ADDRESS = load("androidx.core.text.util.FindAddress");
    static final Pattern HOUSE_NUMBER = (Pattern) read(FIND_ADDRESS, "sHouseNumberRe", null);
    static final Pattern WORD = (Pattern) read(FIND_ADDRESS, "sWordRe", null);
    static final Pattern LOCATION_NAME = (Pattern) read(FIND_ADDRESS, "sLocationNameRe", null);
    static final Pattern STATE = (Pattern) read(FIND_ADDRESS, "sStateRe", null);
    static final Pattern ZIP_CODE = (Pattern) read(FIND_ADDRESS, "sZipCodeRe", null);
    static final ZipRange[] ZIP_RANGES = zipRanges();

    static final class ZipRange {
        int low;
        int high;
        int exception1;
        int exception2;
    }

    static boolean isValidHouseNumber(String houseNumber) {
        try {
            Method check = FIND_ADDRESS.getDeclaredMethod("checkHouseNumber", String.class);
            check.setAccessible(true);
            return (Boolean) check.invoke(null, houseNumber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ZipRange[] zipRanges() {
        Object[] source = (Object[]) read(FIND_ADDRESS, "sStateZipCodeRanges", null);
        ZipRange[] ranges = new ZipRange[source.length];
        for (int i = 0; i < source.length; i++) {
            ZipRange range = new ZipRange();
            range.low = (Integer) read(source[i].getClass(), "mLow", source[i]);
            range.high = (Integer) read(source[i].getClass(), "mHigh", source[i]);
            range.exception1 = (Integer) read(source[i].getClass(), "mException1", source[i]);
            range.exception2 = (Integer) read(source[i].getClass(), "mException2", source[i]);
            ranges[i] = range;
        }
        return ranges;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
