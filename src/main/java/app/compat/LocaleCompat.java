/*
 * Picks the first entry of an Android LocaleList as the primary locale.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleCompat {
    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
