/*
 * Unit tests for two Kotlin helper files. ColorAndDateUtilsKt resolves theme colour attributes,
 * either with a fallback or by failing. It also scales alpha, judges lightness, blends colours and
 * turns Date values into Calendar, keeping a hutool DateTime's zone and week start.
 * ContextAndTransitionUtilsKt fetches system services, installs shared-element transitions, trims
 * a ContentLine, compares prefixes and parses unsigned numbers. A built activity supplies the
 * theme for the attribute lookups.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlarmManager;
import android.graphics.Color;
import android.view.View;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.google.android.material.transition.platform.MaterialContainerTransform;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.Week;
import io.github.rosemoe.sora.text.ContentLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    @Test
    public void colorsAndDates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // colorSurface is defined by the Material theme, so the result differs from the fallback
        // 1.
        int surface = ColorAndDateUtilsKt.getColorAttr(com.google.android.material.R.attr.colorSurface, 1, activity);
        assertTrue(surface != 1);
        // android.R.attr.name resolves to no colour in the theme, so the fallback 1 comes back
        // unchanged.
        assertEquals(1, ColorAndDateUtilsKt.getColorAttr(android.R.attr.name, 1, activity));
        assertEquals(surface, ColorAndDateUtilsKt.getColorAttrByName(com.google.android.material.R.attr.colorSurface, activity, "x"));
        try {
            // The by-name variant has no fallback: a missing attribute throws
            // IllegalArgumentException.
            ColorAndDateUtilsKt.getColorAttrByName(android.R.attr.name, activity, "x");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Scaling alpha 128 by 0x80 halves it to 64.
        assertEquals(64, Color.alpha(ColorAndDateUtilsKt.withScaledAlpha(Color.argb(128, 1, 2, 3), 0x80)));
        assertTrue(ColorAndDateUtilsKt.isColorLight(Color.WHITE));
        // 0 is fully transparent black, which does not count as light.
        assertFalse(ColorAndDateUtilsKt.isColorLight(0));
        // Blending black and white at fraction 0.5 puts red at 128; the delta of 1 allows for
        // rounding.
        assertEquals(128, Color.red(ColorAndDateUtilsKt.applyAlphaFraction(0.5f, Color.BLACK, Color.WHITE)), 1);

        Calendar plain = ColorAndDateUtilsKt.toCalendar(new Date(1000L));
        assertEquals(1000L, plain.getTimeInMillis());
        // The DateTime carries a +05:00 zone and a Wednesday week start, and the Calendar must
        // keep both.
        DateTime zoned = new DateTime(1000L, TimeZone.getTimeZone("GMT+05:00"));
        zoned.setFirstDayOfWeek(Week.WEDNESDAY);
        Calendar calendar = ColorAndDateUtilsKt.toCalendar(zoned);
        assertEquals("GMT+05:00", calendar.getTimeZone().getID());
        assertEquals(Calendar.WEDNESDAY, calendar.getFirstDayOfWeek());
    }

    @Test
    public void contextTextAndTransitions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service is looked up by its name string alone, so the helper supplies the context
        // itself.
        assertTrue(ContextAndTransitionUtilsKt.requireSystemService("alarm") instanceof AlarmManager);
        ContextAndTransitionUtilsKt.setupSharedElementTransitionForContent(activity);
        View content = activity.findViewById(android.R.id.content);
        // The content view takes its transition name from the shared-container string resource.
        assertEquals(activity.getString(R.string.key_activity_shared_container_trans), content.getTransitionName());
        // The enter transition lasts 300 ms and the return transition 250 ms.
        assertEquals(300L, ((MaterialContainerTransform) activity.getWindow().getSharedElementEnterTransition()).getDuration());
        assertEquals(250L, ((MaterialContainerTransform) activity.getWindow().getSharedElementReturnTransition()).getDuration());

        // "  ab\t" has two leading blanks and its content ends before the tab at index 4, so the
        // packed range is 2 to 4.
        assertEquals(app.lifecycle.IoUtils.packInts(2, 4), ContextAndTransitionUtilsKt.unsignedTrim(new ContentLine("  ab\t")));
        // A line of three blank characters collapses to the empty range 3 to 3.
        assertEquals(app.lifecycle.IoUtils.packInts(3, 3), ContextAndTransitionUtilsKt.unsignedTrim(new ContentLine(" \t ")));
        // The third argument turns on case-insensitive matching, so "hE" matches "Hello" only when
        // it is true.
        assertTrue(ContextAndTransitionUtilsKt.startsWith("Hello", "hE", true));
        assertFalse(ContextAndTransitionUtilsKt.startsWith("Hello", "hE", false));
        // 4294967295 is 2^32 − 1, the top of the unsigned 32-bit range, and a leading plus is
        // accepted; one more, or any minus sign, gives null.
        assertEquals("4294967295", String.valueOf(ContextAndTransitionUtilsKt.parseIntOrNull("+4294967295")));
        assertNull(ContextAndTransitionUtilsKt.parseIntOrNull("4294967296"));
        assertNull(ContextAndTransitionUtilsKt.parseIntOrNull("-1"));
        // 18446744073709551615 is 2^64 − 1, the top of the unsigned 64-bit range; one more gives
        // null.
        assertEquals("18446744073709551615", String.valueOf(ContextAndTransitionUtilsKt.parseLongOrNull("18446744073709551615")));
        assertNull(ContextAndTransitionUtilsKt.parseLongOrNull("18446744073709551616"));
    }
}
