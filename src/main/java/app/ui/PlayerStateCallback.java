package app.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.q_2;

public final class PlayerStateCallback implements ActivityResultCallback, f_2.a_2 {

    @Override
    public final void onActivityResult(Object obj) {
        wb.f_2 result = (wb.f_2) obj;
        ScriptEditorDialog.Companion companion = ScriptEditorDialog.Companion;
    }

    /**
     * Rebuilds a state object from a Bundle in which every key is optional. Missing time values
     * become -9223372036854775807 (Long.MIN_VALUE + 1), other numbers 0 and booleans false.
     */
    @Override
    public final f_2 d(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(e0_2.c_2.A);
        // A missing bundle under A falls back to q_2.m, but one missing under G leaves f_2Var
        // null.
        q_2 q_2Var = bundle2 != null ? (q_2) q_2.t.d(bundle2) : q_2.m;
        long j = bundle.getLong(e0_2.c_2.B, -9_223_372_036_854_775_807L);
        long j2 = bundle.getLong(e0_2.c_2.C, -9_223_372_036_854_775_807L);
        long j3 = bundle.getLong(e0_2.c_2.D, -9_223_372_036_854_775_807L);
        boolean z = bundle.getBoolean(e0_2.c_2.E, false);
        boolean z2 = bundle.getBoolean(e0_2.c_2.F, false);
        Bundle bundle3 = bundle.getBundle(e0_2.c_2.G);
        q_2.f_2 f_2Var = bundle3 == null ? null : (q_2.f_2) q_2.f_2.r.d(bundle3);
        boolean z3 = bundle.getBoolean(e0_2.c_2.H, false);
        long j4 = bundle.getLong(e0_2.c_2.I, 0L);
        long j5 = bundle.getLong(e0_2.c_2.J, -9_223_372_036_854_775_807L);
        int i = bundle.getInt(e0_2.c_2.K, 0);
        int i2 = bundle.getInt(e0_2.c_2.L, 0);
        long j6 = bundle.getLong(e0_2.c_2.M, 0L);
        e0_2.c_2 c_2Var = new e0_2.c_2();
        c_2Var.b(e0_2.c_2.y, q_2Var, null, j, j2, j3, z, z2, f_2Var, j4, j5, i, i2, j6);
        // The flag from key H is not among b()'s arguments, so it is assigned separately after the
        // call.
        c_2Var.r = z3;
        return c_2Var;
    }
}
