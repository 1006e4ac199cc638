/*
 * Checks under Robolectric that LocaleCompat.getPrimaryLocale returns the first entry of a
 * LocaleList, so France wins over the US when it is listed first.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleCompatTest {
    @Test
    public void primaryLocaleIsTheMostPreferred() {
        assertEquals(Locale.FRANCE, LocaleCompat.getPrimaryLocale(new LocaleList(Locale.FRANCE, Locale.US)));
    }
}
