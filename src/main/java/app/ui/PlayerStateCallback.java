package app.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

public final class PlayerStateCallback implements ActivityResultCallback, Bundleable.Creator {

    /** The uid of a window rebuilt from a Bundle, which does not hold one. */
    private static final Object FAKE_WINDOW_UID = new Object();

    @Override
    public final void onActivityResult(Object obj) {
    }

    /**
     * Rebuilds a state object from a Bundle in which every key is optional. Missing time values
     * become C.TIME_UNSET, other numbers 0 and booleans false.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(1));
        // A missing media item falls back to MediaItem.EMPTY, but a missing live configuration
        // stays null.
        MediaItem mediaItem = bundle2 != null ? MediaItem.CREATOR.fromBundle(bundle2) : MediaItem.EMPTY;
        long presentationStartTimeMs = bundle.getLong(Util.intToStringMaxRadix(2), C.TIME_UNSET);
        long windowStartTimeMs = bundle.getLong(Util.intToStringMaxRadix(3), C.TIME_UNSET);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(Util.intToStringMaxRadix(4), C.TIME_UNSET);
        boolean isSeekable = bundle.getBoolean(Util.intToStringMaxRadix(5), false);
        boolean isDynamic = bundle.getBoolean(Util.intToStringMaxRadix(6), false);
        Bundle bundle3 = bundle.getBundle(Util.intToStringMaxRadix(7));
        MediaItem.LiveConfiguration liveConfiguration = bundle3 == null ? null : MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle3);
        boolean isPlaceholder = bundle.getBoolean(Util.intToStringMaxRadix(8), false);
        long defaultPositionUs = bundle.getLong(Util.intToStringMaxRadix(9), 0L);
        long durationUs = bundle.getLong(Util.intToStringMaxRadix(10), C.TIME_UNSET);
        int firstPeriodIndex = bundle.getInt(Util.intToStringMaxRadix(11), 0);
        int lastPeriodIndex = bundle.getInt(Util.intToStringMaxRadix(12), 0);
        long positionInFirstPeriodUs = bundle.getLong(Util.intToStringMaxRadix(13), 0L);
        Timeline.Window window = new Timeline.Window();
        window.set(FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex,
                positionInFirstPeriodUs);
        // isPlaceholder is not among set()'s arguments, so it is assigned after the call.
        window.isPlaceholder = isPlaceholder;
        return window;
    }
}
