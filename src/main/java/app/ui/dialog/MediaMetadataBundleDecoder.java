package app.ui.dialog;

import android.net.Uri;
import android.os.Bundle;

import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.z_2;

import v7.p_2;

public final class MediaMetadataBundleDecoder implements Seekbar.ValueFormatter, f_2.a_2, p_2.a_2 {

    public MediaMetadataBundleDecoder() {
    }

    /**
     * Absent CharSequence keys leave their fields null.
     */
    @Override
    public f_2 d(Bundle bundle) {
        r_2.a_2 builder = new r_2.a_2();

        builder.a = bundle.getCharSequence(r_2.P);
        builder.b = bundle.getCharSequence(r_2.Q);
        builder.c = bundle.getCharSequence(r_2.R);
        builder.d = bundle.getCharSequence(r_2.S);
        builder.e = bundle.getCharSequence(r_2.T);
        builder.f = bundle.getCharSequence(r_2.U);
        builder.g = bundle.getCharSequence(r_2.V);

        byte[] artworkData = bundle.getByteArray(r_2.Y);
        Integer artworkIndex = null;
        String artworkIndexKey = r_2.r0;
        // Guarded by containsKey because getInt returns 0 for missing keys, and that would be
        // mistaken for a real index; null keeps absent distinct.
        if (bundle.containsKey(artworkIndexKey)) {
            artworkIndex = bundle.getInt(artworkIndexKey);
        }
        // The array is cloned so the built metadata does not share the bundle's array.
        builder.j = artworkData != null ? artworkData.clone() : null;
        builder.k = artworkIndex;

        Uri artworkUri = bundle.getParcelable(r_2.Z);
        builder.l = artworkUri;

        builder.x = bundle.getCharSequence(r_2.k0);
        builder.y = bundle.getCharSequence(r_2.l0);
        builder.z = bundle.getCharSequence(r_2.m0);
        builder.C = bundle.getCharSequence(r_2.p0);
        builder.D = bundle.getCharSequence(r_2.q0);
        builder.E = bundle.getCharSequence(r_2.s0);

        Bundle extras = bundle.getBundle(r_2.v0);
        builder.G = extras;

        String keyW = r_2.W;
        // Ratings are decoded only when the key is present and maps to a non-null bundle.
        if (bundle.containsKey(keyW)) {
            Bundle ratingBundle = bundle.getBundle(keyW);
            if (ratingBundle != null) {
                builder.h = (z_2) z_2.h.d(ratingBundle);
            }
        }

        String keyX = r_2.X;
        if (bundle.containsKey(keyX)) {
            Bundle userRatingBundle = bundle.getBundle(keyX);
            if (userRatingBundle != null) {
                builder.i = (z_2) z_2.h.d(userRatingBundle);
            }
        }

        // Each numeric and boolean field is read only when its key exists, since getInt and
        // getBoolean would otherwise supply 0 or false. Absent keys keep the builder's defaults.
        String keyA0 = r_2.a0;
        if (bundle.containsKey(keyA0)) {
            builder.m = bundle.getInt(keyA0);
        }
        String keyB0 = r_2.b0;
        if (bundle.containsKey(keyB0)) {
            builder.n = bundle.getInt(keyB0);
        }
        String keyC0 = r_2.c0;
        if (bundle.containsKey(keyC0)) {
            builder.o = bundle.getInt(keyC0);
        }
        String keyU0 = r_2.u0;
        if (bundle.containsKey(keyU0)) {
            builder.p = bundle.getBoolean(keyU0);
        }
        String keyD0 = r_2.d0;
        if (bundle.containsKey(keyD0)) {
            builder.q = bundle.getBoolean(keyD0);
        }
        String keyE0 = r_2.e0;
        if (bundle.containsKey(keyE0)) {
            builder.r = bundle.getInt(keyE0);
        }
        String keyF0 = r_2.f0;
        if (bundle.containsKey(keyF0)) {
            builder.s = bundle.getInt(keyF0);
        }
        String keyG0 = r_2.g0;
        if (bundle.containsKey(keyG0)) {
            builder.t = bundle.getInt(keyG0);
        }
        String keyH0 = r_2.h0;
        if (bundle.containsKey(keyH0)) {
            builder.u = bundle.getInt(keyH0);
        }
        String keyI0 = r_2.i0;
        if (bundle.containsKey(keyI0)) {
            builder.v = bundle.getInt(keyI0);
        }
        String keyJ0 = r_2.j0;
        if (bundle.containsKey(keyJ0)) {
            builder.w = bundle.getInt(keyJ0);
        }
        String keyN0 = r_2.n0;
        if (bundle.containsKey(keyN0)) {
            builder.A = bundle.getInt(keyN0);
        }
        String keyO0 = r_2.o0;
        if (bundle.containsKey(keyO0)) {
            builder.B = bundle.getInt(keyO0);
        }
        String keyT0 = r_2.t0;
        if (bundle.containsKey(keyT0)) {
            builder.F = bundle.getInt(keyT0);
        }

        return new r_2(builder);
    }

    @Override
    public String format(int side, Object target) {
        return Seekbar.formatValue(side, target);
    }

    /**
     * Throws ClassCastException unless target is an e6.b_2.
     */
    @Override
    public void invoke(Object target) {
        ((e6.b_2) target).y();
    }

    /**
     * Both arguments are ignored.
     */
    public MediaMetadataBundleDecoder(e6.b_2.a_2 eventInfo, w_2.a_2 playerInfo) {
    }
}
