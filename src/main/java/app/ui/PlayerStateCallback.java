package app.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

public final class PlayerStateCallback implements ActivityResultCallback, Bundleable.Creator {

    /** The uid of a window rebuilt from a Bundle, which does not hold one. */
    private static final Object FAKE_WINDOW_UID = new Object();

    @Override
    public final void onActivityResult(Object obj) {
        kotlin.Pair result = (kotlin.Pair) obj;
        ScriptEditorDialog.Companion companion = ScriptEditorDialog.Companion;
    }

    /**
     * Rebuilds a state object from a Bundle in which every key is optional. Missing time values
     * become -9223372036854775807 (Long.MIN_VALUE + 1), other numbers 0 and booleans false.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(1));
        // A missing bundle under A falls back to q_2.m, but one missing under G leaves f_2Var
        // null.
        MediaItem q_2Var = bundle2 != null ? MediaItem.CREATOR.fromBundle(bundle2) : MediaItem.EMPTY;
        long j = bundle.getLong(Util.intToStringMaxRadix(2), -9_223_372_036_854_775_807L);
        long j2 = bundle.getLong(Util.intToStringMaxRadix(3), -9_223_372_036_854_775_807L);
        long j3 = bundle.getLong(Util.intToStringMaxRadix(4), -9_223_372_036_854_775_807L);
        boolean z = bundle.getBoolean(Util.intToStringMaxRadix(5), false);
        boolean z2 = bundle.getBoolean(Util.intToStringMaxRadix(6), false);
        Bundle bundle3 = bundle.getBundle(Util.intToStringMaxRadix(7));
        MediaItem.LiveConfiguration f_2Var = bundle3 == null ? null : MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle3);
        boolean z3 = bundle.getBoolean(Util.intToStringMaxRadix(8), false);
        long j4 = bundle.getLong(Util.intToStringMaxRadix(9), 0L);
        long j5 = bundle.getLong(Util.intToStringMaxRadix(10), -9_223_372_036_854_775_807L);
        int i = bundle.getInt(Util.intToStringMaxRadix(11), 0);
        int i2 = bundle.getInt(Util.intToStringMaxRadix(12), 0);
        long j6 = bundle.getLong(Util.intToStringMaxRadix(13), 0L);
        Timeline.Window c_2Var = new Timeline.Window();
        c_2Var.set(FAKE_WINDOW_UID, q_2Var, null, j, j2, j3, z, z2, f_2Var, j4, j5, i, i2, j6);
        // The flag from key H is not among b()'s arguments, so it is assigned separately after the
        // call.
        c_2Var.isPlaceholder = z3;
        return c_2Var;
    }
}
