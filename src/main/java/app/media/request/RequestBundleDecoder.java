package app.media.request;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.n_2;

import java.util.ArrayList;

import v7.l0_2;
import v7.p_2;

public final class RequestBundleDecoder implements f_2.a_2, p_2.a_2 {

   public RequestBundleDecoder(e6.b_2.a_2 eventInfo, boolean flag) {
   }

   // Maps a numeric request method code to its HTTP method name.
   public static String httpMethodName(int method) {
      if (method == 1) {
         return "GET";
      }
      if (method == 2) {
         return "HEAD";
      }
      if (method == 3) {
         return "OPTIONS";
      }
      if (method == 4) {
         return "TRACE";
      }
      if (method == 5) {
         return "POST";
      }
      if (method == 6) {
         return "DELETE";
      }
      if (method == 7) {
         return "PUT";
      }
      if (method != 8) {
         throw null;
      }
      return "PATCH";
   }

   /**
    * Each absent key falls back to the matching default held in n_2.O, so a sparse bundle still
    * builds a complete n_2.
    */
   @Override
   public f_2 d(Bundle bundle) {
        n_2.a_2 builder = new n_2.a_2();
        if (bundle != null) {
            ClassLoader loader = v7.b_2.class.getClassLoader();
            int apiLevel = l0_2.a;
            // The class loader is set before any getParcelable call so that Parcelable values can
            // be unmarshalled.
            bundle.setClassLoader(loader);
        }

        String requestString = bundle.getString(n_2.P);
        if (requestString == null) {
            requestString = n_2.O.g;
        }

        builder.a = requestString;

        String text = bundle.getString(n_2.Q);
        if (text == null) {
            text = n_2.O.h;
        }

        builder.b = text;

        String mimeType = bundle.getString(n_2.R);
        if (mimeType == null) {
            mimeType = n_2.O.i;
        }

        builder.c = mimeType;

        int id = bundle.getInt(n_2.S, n_2.O.j);
        builder.d = id;

        id = bundle.getInt(n_2.T, n_2.O.k);
        builder.e = id;

        id = bundle.getInt(n_2.U, n_2.O.l);
        builder.f = id;

        id = bundle.getInt(n_2.V, n_2.O.m);
        builder.g = id;

        String line = bundle.getString(n_2.W);
        builder.h = line != null ? line : n_2.O.o;

        w6.a_2 settings = (w6.a_2) bundle.getParcelable(n_2.X);
        builder.i = settings != null ? settings : n_2.O.p;

        line = bundle.getString(n_2.Y);
        builder.j = line != null ? line : n_2.O.q;

        line = bundle.getString(n_2.Z);
        builder.k = line != null ? line : n_2.O.r;

        id = bundle.getInt(n_2.a0, n_2.O.s);
        builder.l = id;

        // Reads consecutive indexed entries until the first missing one. A gap stops the loop, so
        // later entries are dropped. An empty list results when index 0 is absent.
        ArrayList list = new ArrayList<byte[]>();
        int index = 0;
        byte[] bytes;
        while ((bytes = bundle.getByteArray(n_2.c(index))) != null) {
            list.add(bytes);
            ++index;
        }

        builder.m = list;
        // This has no default and stays null when absent.
        builder.n = (com.google.android.exoplayer2.drm.b_2) bundle.getParcelable(n_2.c0);
        long longId = bundle.getLong(n_2.d0, n_2.O.v);
        builder.o = longId;

        id = bundle.getInt(n_2.e0, n_2.O.w);
        builder.p = id;

        id = bundle.getInt(n_2.f0, n_2.O.x);
        builder.q = id;

        float floatId = bundle.getFloat(n_2.g0, n_2.O.y);
        builder.r = floatId;

        id = bundle.getInt(n_2.h0, n_2.O.z);
        builder.s = id;

        floatId = bundle.getFloat(n_2.i0, n_2.O.A);
        builder.t = floatId;

        // This has no default and stays null when absent.
        byte[] byteId = bundle.getByteArray(n_2.j0);
        builder.u = byteId;

        id = bundle.getInt(n_2.k0, n_2.O.C);
        builder.v = id;

        // Decoded only when present, otherwise builder.w keeps its builder default.
        Bundle nestedBundle = bundle.getBundle(n_2.l0);
        if (nestedBundle != null) {
            builder.w = (w7.b_2) w7.b_2.q.d(nestedBundle);
        }

        id = bundle.getInt(n_2.m0, n_2.O.E);
        builder.x = id;

        id = bundle.getInt(n_2.n0, n_2.O.F);
        builder.y = id;

        id = bundle.getInt(n_2.o0, n_2.O.G);
        builder.z = id;

        id = bundle.getInt(n_2.p0, n_2.O.H);
        builder.A = id;

        id = bundle.getInt(n_2.q0, n_2.O.I);
        builder.B = id;

        id = bundle.getInt(n_2.r0, n_2.O.J);
        builder.C = id;

        // Keys t0 and u0 feed D and E while s0 feeds F, so keep these pairings rather than
        // reordering by name.
        id = bundle.getInt(n_2.t0, n_2.O.K);
        builder.D = id;

        id = bundle.getInt(n_2.u0, n_2.O.L);
        builder.E = id;

        id = bundle.getInt(n_2.s0, n_2.O.M);
        builder.F = id;

        return new n_2(builder);
    }


   /**
    * Throws ClassCastException unless the listener is an e6.b_2.
    */
   @Override
   public void invoke(Object listener) {
      ((e6.b_2)listener).h0();
   }

   public RequestBundleDecoder() {
   }
}
