/*
 * Checks that PlayerStateCallback decodes a Timeline.Window from its Bundle the same way the
 * library's own CREATOR does, and fills in defaults when the Bundle is empty.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerStateCallbackTest {

    @Test
    public void windowFromBundle() {
        Timeline.Window window = new Timeline.Window().set("uid", MediaItem.fromUri("a://b"), null, 1L, 2L, 3L, true, false,
                new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(50).build(), 4L, 5L, 1, 2, 6L);
        // isPlaceholder is set after set(), which does not take it, so its round trip is checked
        // on its own below.
        window.isPlaceholder = true;
        Bundle bundle = window.toBundle();
        Timeline.Window decoded = (Timeline.Window) new PlayerStateCallback().fromBundle(bundle);
        // As the library decodes it, but for the uid that no Bundle holds.
        Timeline.Window expected = Timeline.Window.CREATOR.fromBundle(bundle);
        // The uid is copied from the decoded window because no Bundle carries it, so only the
        // fields a Bundle holds are compared.
        expected.uid = decoded.uid;
        assertEquals(expected, decoded);
        assertEquals(true, decoded.isPlaceholder);
        // Missing keys: an empty media item, no live configuration, unset times.
        Timeline.Window empty = (Timeline.Window) new PlayerStateCallback().fromBundle(new Bundle());
        assertEquals(MediaItem.EMPTY, empty.mediaItem);
        assertNull(empty.liveConfiguration);
        assertEquals(C.TIME_UNSET, empty.presentationStartTimeMs);
        assertEquals(C.TIME_UNSET, empty.durationUs);
        // The default position comes back as 0 rather than unset, unlike the two times above.
        assertEquals(0L, empty.defaultPositionUs);
    }
}
