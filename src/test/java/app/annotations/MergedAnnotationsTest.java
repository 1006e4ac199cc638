/*
 * Checks that MergedAnnotations over the rate field reports exactly its two annotations in both
 * arrays: Alias with its value, and Marker. No JDK meta-annotation such as Documented is reported.
 */
package app.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Documented;

import org.junit.Test;

public class MergedAnnotationsTest {
    @Alias("speed")
    @Marker
    public int rate;

    @Test
    public void mergesTheFieldsAnnotationsWithoutJdkMetaAnnotations() throws Exception {
        // getField finds rate because it is public.
        MergedAnnotations merged = new MergedAnnotations(getClass().getField("rate"));
        assertEquals("speed", merged.getAnnotation(Alias.class).value());
        assertTrue(merged.isAnnotationPresent(Marker.class));
        assertFalse(merged.isAnnotationPresent(Documented.class));
        assertEquals(2, merged.getAnnotations().length);
        assertEquals(2, merged.getDeclaredAnnotations().length);
    }
}
