/*
 * Rebuilds an ExoPlayer Format from a Bundle whose keys are field numbers written in base 36 by
 * Util.intToStringMaxRadix, so field 0 is "0" and field 12 is "c". Most fields fall back to a
 * shared empty Format when their key is missing. Initialization data, DRM data, projection data
 * and color info have no such fallback. The class also maps numeric request method codes to HTTP
 * method names. As a ListenerSet event, it reports a shuffle mode change to an AnalyticsListener.
 */
package app.media.request;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

import java.util.ArrayList;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;

import player.events.AnalyticsListener;

public final class RequestBundleDecoder implements Bundleable.Creator, ListenerSet.Event {

   /**
    * Built once from an empty builder, it supplies the fallback values for missing keys. For
    * example, a bundle with no "3" key yields DEFAULT.selectionFlags.
    */
   private static final Format DEFAULT = new Format.Builder().build();

   public RequestBundleDecoder(AnalyticsListener.EventTime eventInfo, boolean flag) {
   }

   // Maps a numeric request method code to its HTTP method name.
   public static String httpMethodName(int method) {
      // Codes 1 through 8 map in order to GET, HEAD, OPTIONS, TRACE, POST, DELETE, PUT and PATCH.
      // Any other code, including 0 or a negative, reaches throw null and raises a
      // NullPointerException.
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
    * Each absent key falls back to the matching default held in DEFAULT, so a sparse bundle still
    * builds a complete Format.
    */
   @Override
   public Bundleable fromBundle(Bundle bundle) {
        Format.Builder builder = new Format.Builder();
        if (bundle != null) {
            // Attaching the library's class loader lets the later getParcelable calls unmarshal
            // Metadata and DrmInitData objects, which the bundle's own loader may not find.
            ClassLoader loader = com.google.android.exoplayer2.util.BundleableUtil.class.getClassLoader();
            bundle.setClassLoader(loader);
        }

        String requestString = bundle.getString(Util.intToStringMaxRadix(0));
        if (requestString == null) {
            requestString = DEFAULT.id;
        }

        builder.setId(requestString);

        String text = bundle.getString(Util.intToStringMaxRadix(1));
        if (text == null) {
            text = DEFAULT.label;
        }

        builder.setLabel(text);

        String mimeType = bundle.getString(Util.intToStringMaxRadix(2));
        if (mimeType == null) {
            mimeType = DEFAULT.language;
        }

        builder.setLanguage(mimeType);

        // getInt takes the fallback directly, so a missing key needs no separate check, and the
        // local id is reused for every int field that follows.
        int id = bundle.getInt(Util.intToStringMaxRadix(3), DEFAULT.selectionFlags);
        builder.setSelectionFlags(id);

        id = bundle.getInt(Util.intToStringMaxRadix(4), DEFAULT.roleFlags);
        builder.setRoleFlags(id);

        id = bundle.getInt(Util.intToStringMaxRadix(5), DEFAULT.averageBitrate);
        builder.setAverageBitrate(id);

        id = bundle.getInt(Util.intToStringMaxRadix(6), DEFAULT.peakBitrate);
        builder.setPeakBitrate(id);

        String line = bundle.getString(Util.intToStringMaxRadix(7));
        // Codecs, container MIME type and sample MIME type (keys 7, 9 and 10) do the null check
        // inline and use DEFAULT's value when the string is missing.
        builder.setCodecs(line != null ? line : DEFAULT.codecs);

        // Metadata under key 8 is read as a Parcelable and cast, and falls back to
        // DEFAULT.metadata when absent.
        com.google.android.exoplayer2.metadata.Metadata settings = (com.google.android.exoplayer2.metadata.Metadata) bundle.getParcelable(Util.intToStringMaxRadix(8));
        builder.setMetadata(settings != null ? settings : DEFAULT.metadata);

        line = bundle.getString(Util.intToStringMaxRadix(9));
        builder.setContainerMimeType(line != null ? line : DEFAULT.containerMimeType);

        line = bundle.getString(Util.intToStringMaxRadix(10));
        builder.setSampleMimeType(line != null ? line : DEFAULT.sampleMimeType);

        id = bundle.getInt(Util.intToStringMaxRadix(11), DEFAULT.maxInputSize);
        builder.setMaxInputSize(id);

        // Initialization data is stored as one byte array per entry under keys "c_0", "c_1" and so
        // on, with the index also in base 36, so the eleventh entry is "c_a". Reading stops at the
        // first missing index, so entries after a gap are dropped, and a bundle with none yields
        // an empty list.
        ArrayList list = new ArrayList<byte[]>();
        int index = 0;
        byte[] bytes;
        while ((bytes = bundle.getByteArray(Util.intToStringMaxRadix(12) + "_" + Integer.toString(index, 36))) != null) {
            list.add(bytes);
            ++index;
        }

        builder.setInitializationData(list);
        // DRM data has no DEFAULT fallback, so a missing key "d" passes null to the builder.
        builder.setDrmInitData((com.google.android.exoplayer2.drm.DrmInitData) bundle.getParcelable(Util.intToStringMaxRadix(13)));
        // Subsample offset is the only long field and is read with getLong, so its fallback keeps
        // the full 64-bit range.
        long longId = bundle.getLong(Util.intToStringMaxRadix(14), DEFAULT.subsampleOffsetUs);
        builder.setSubsampleOffsetUs(longId);

        id = bundle.getInt(Util.intToStringMaxRadix(15), DEFAULT.width);
        builder.setWidth(id);

        id = bundle.getInt(Util.intToStringMaxRadix(16), DEFAULT.height);
        builder.setHeight(id);

        // Frame rate and pixel aspect ratio are floats, read with getFloat against their float
        // defaults.
        float floatId = bundle.getFloat(Util.intToStringMaxRadix(17), DEFAULT.frameRate);
        builder.setFrameRate(floatId);

        id = bundle.getInt(Util.intToStringMaxRadix(18), DEFAULT.rotationDegrees);
        builder.setRotationDegrees(id);

        floatId = bundle.getFloat(Util.intToStringMaxRadix(19), DEFAULT.pixelWidthHeightRatio);
        builder.setPixelWidthHeightRatio(floatId);

        // Projection data is passed as read, null when key "k" is missing.
        byte[] byteId = bundle.getByteArray(Util.intToStringMaxRadix(20));
        builder.setProjectionData(byteId);

        id = bundle.getInt(Util.intToStringMaxRadix(21), DEFAULT.stereoMode);
        builder.setStereoMode(id);

        // Color info is stored as its own bundle under key "m" and decoded by ColorInfo.CREATOR.
        // When that key is absent, the builder's color info is left as it was.
        Bundle nestedBundle = bundle.getBundle(Util.intToStringMaxRadix(22));
        if (nestedBundle != null) {
            builder.setColorInfo(com.google.android.exoplayer2.video.ColorInfo.CREATOR.fromBundle(nestedBundle));
        }

        id = bundle.getInt(Util.intToStringMaxRadix(23), DEFAULT.channelCount);
        builder.setChannelCount(id);

        id = bundle.getInt(Util.intToStringMaxRadix(24), DEFAULT.sampleRate);
        builder.setSampleRate(id);

        id = bundle.getInt(Util.intToStringMaxRadix(25), DEFAULT.pcmEncoding);
        builder.setPcmEncoding(id);

        id = bundle.getInt(Util.intToStringMaxRadix(26), DEFAULT.encoderDelay);
        builder.setEncoderDelay(id);

        id = bundle.getInt(Util.intToStringMaxRadix(27), DEFAULT.encoderPadding);
        builder.setEncoderPadding(id);

        id = bundle.getInt(Util.intToStringMaxRadix(28), DEFAULT.accessibilityChannel);
        builder.setAccessibilityChannel(id);

        // Keys 30 and 31 feed the tile counts while 29 feeds cryptoType, so keep these pairings
        // rather than reordering by key.
        id = bundle.getInt(Util.intToStringMaxRadix(30), DEFAULT.tileCountHorizontal);
        builder.setTileCountHorizontal(id);

        id = bundle.getInt(Util.intToStringMaxRadix(31), DEFAULT.tileCountVertical);
        builder.setTileCountVertical(id);

        id = bundle.getInt(Util.intToStringMaxRadix(29), DEFAULT.cryptoType);
        builder.setCryptoType(id);

        return builder.build();
    }


   /**
    * Throws ClassCastException unless the listener is an AnalyticsListener.
    */
   @Override
   public void invoke(Object listener) {
      ((AnalyticsListener) listener).onShuffleModeChanged();
   }

   public RequestBundleDecoder() {
   }
}
