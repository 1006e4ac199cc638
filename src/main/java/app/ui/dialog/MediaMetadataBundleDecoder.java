/*
 * Rebuilds an ExoPlayer MediaMetadata from a Bundle keyed by base-36 field numbers via
 * Util.intToStringMaxRadix. Text fields, artwork, extras and ratings are copied directly or
 * through nested creators. Numeric and boolean fields are set only when their key exists. The same
 * class formats seekbar values by delegating to Seekbar. As a ListenerSet event, it reports an
 * available-commands change to an AnalyticsListener.
 */
package app.ui.dialog;

import android.net.Uri;
import android.os.Bundle;

import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

import player.events.AnalyticsListener;

public final class MediaMetadataBundleDecoder implements Seekbar.ValueFormatter, Bundleable.Creator, ListenerSet.Event {

    public MediaMetadataBundleDecoder() {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();

        // getCharSequence returns null for a missing key, so each absent text field is passed to
        // the builder as null rather than skipped.
        builder.setTitle(bundle.getCharSequence(Util.intToStringMaxRadix(0)));
        builder.setArtist(bundle.getCharSequence(Util.intToStringMaxRadix(1)));
        builder.setAlbumTitle(bundle.getCharSequence(Util.intToStringMaxRadix(2)));
        builder.setAlbumArtist(bundle.getCharSequence(Util.intToStringMaxRadix(3)));
        builder.setDisplayTitle(bundle.getCharSequence(Util.intToStringMaxRadix(4)));
        builder.setSubtitle(bundle.getCharSequence(Util.intToStringMaxRadix(5)));
        builder.setDescription(bundle.getCharSequence(Util.intToStringMaxRadix(6)));

        // Artwork bytes are stored under key "a" and their accompanying integer under key "t".
        // That integer stays null unless its key exists, because getInt would otherwise report 0.
        byte[] artworkData = bundle.getByteArray(Util.intToStringMaxRadix(10));
        Integer artworkIndex = null;
        String artworkIndexKey = Util.intToStringMaxRadix(29);
        if (bundle.containsKey(artworkIndexKey)) {
            artworkIndex = bundle.getInt(artworkIndexKey);
        }
        // Cloning gives the built metadata its own copy of the bytes, so later changes to the
        // bundle's array do not reach it.
        builder.setArtworkData(artworkData != null ? artworkData.clone() : null, artworkIndex);

        Uri artworkUri = bundle.getParcelable(Util.intToStringMaxRadix(11));
        builder.setArtworkUri(artworkUri);

        // Writer, composer, conductor, genre, compilation and station (keys 22 to 24, 27, 28 and
        // 30) are read like the text fields above and are null when missing.
        builder.setWriter(bundle.getCharSequence(Util.intToStringMaxRadix(22)));
        builder.setComposer(bundle.getCharSequence(Util.intToStringMaxRadix(23)));
        builder.setConductor(bundle.getCharSequence(Util.intToStringMaxRadix(24)));
        builder.setGenre(bundle.getCharSequence(Util.intToStringMaxRadix(27)));
        builder.setCompilation(bundle.getCharSequence(Util.intToStringMaxRadix(28)));
        builder.setStation(bundle.getCharSequence(Util.intToStringMaxRadix(30)));

        // Extras are stored under key "rs", the base-36 form of 1000, and are passed as read,
        // possibly null.
        Bundle extras = bundle.getBundle(Util.intToStringMaxRadix(1000));
        builder.setExtras(extras);

        // Key "8" holds the user rating and key "9" the overall rating, each as a nested bundle
        // decoded by Rating.CREATOR. A key that is present but maps to null leaves that rating
        // unset.
        String keyW = Util.intToStringMaxRadix(8);
        if (bundle.containsKey(keyW)) {
            Bundle ratingBundle = bundle.getBundle(keyW);
            if (ratingBundle != null) {
                builder.setUserRating(Rating.CREATOR.fromBundle(ratingBundle));
            }
        }

        String keyX = Util.intToStringMaxRadix(9);
        if (bundle.containsKey(keyX)) {
            Bundle userRatingBundle = bundle.getBundle(keyX);
            if (userRatingBundle != null) {
                builder.setOverallRating(Rating.CREATOR.fromBundle(userRatingBundle));
            }
        }

        // Each int or boolean field is guarded by containsKey, because getInt and getBoolean
        // return 0 or false for a missing key. Without the guard, an absent value would become a
        // real one. For example, without key "c" the track number stays unset rather than becoming
        // 0.
        String keyA0 = Util.intToStringMaxRadix(12);
        if (bundle.containsKey(keyA0)) {
            builder.setTrackNumber(bundle.getInt(keyA0));
        }
        String keyB0 = Util.intToStringMaxRadix(13);
        if (bundle.containsKey(keyB0)) {
            builder.setTotalTrackCount(bundle.getInt(keyB0));
        }
        String keyC0 = Util.intToStringMaxRadix(14);
        if (bundle.containsKey(keyC0)) {
            builder.setFolderType(bundle.getInt(keyC0));
        }
        // Key 32 ("w") is read before key 15, but each call sets a different field, so the order
        // does not change the result.
        String keyU0 = Util.intToStringMaxRadix(32);
        if (bundle.containsKey(keyU0)) {
            builder.setIsBrowsable(bundle.getBoolean(keyU0));
        }
        String keyD0 = Util.intToStringMaxRadix(15);
        if (bundle.containsKey(keyD0)) {
            builder.setIsPlayable(bundle.getBoolean(keyD0));
        }
        String keyE0 = Util.intToStringMaxRadix(16);
        if (bundle.containsKey(keyE0)) {
            builder.setRecordingYear(bundle.getInt(keyE0));
        }
        String keyF0 = Util.intToStringMaxRadix(17);
        if (bundle.containsKey(keyF0)) {
            builder.setRecordingMonth(bundle.getInt(keyF0));
        }
        String keyG0 = Util.intToStringMaxRadix(18);
        if (bundle.containsKey(keyG0)) {
            builder.setRecordingDay(bundle.getInt(keyG0));
        }
        String keyH0 = Util.intToStringMaxRadix(19);
        if (bundle.containsKey(keyH0)) {
            builder.setReleaseYear(bundle.getInt(keyH0));
        }
        String keyI0 = Util.intToStringMaxRadix(20);
        if (bundle.containsKey(keyI0)) {
            builder.setReleaseMonth(bundle.getInt(keyI0));
        }
        String keyJ0 = Util.intToStringMaxRadix(21);
        if (bundle.containsKey(keyJ0)) {
            builder.setReleaseDay(bundle.getInt(keyJ0));
        }
        String keyN0 = Util.intToStringMaxRadix(25);
        if (bundle.containsKey(keyN0)) {
            builder.setDiscNumber(bundle.getInt(keyN0));
        }
        String keyO0 = Util.intToStringMaxRadix(26);
        if (bundle.containsKey(keyO0)) {
            builder.setTotalDiscCount(bundle.getInt(keyO0));
        }
        String keyT0 = Util.intToStringMaxRadix(31);
        if (bundle.containsKey(keyT0)) {
            builder.setMediaType(bundle.getInt(keyT0));
        }

        return builder.build();
    }

    /**
     * Passes both arguments unchanged to Seekbar.formatValue and returns its text.
     */
    @Override
    public String format(int side, Object target) {
        return Seekbar.formatValue(side, target);
    }

    /**
     * Throws ClassCastException unless target is an AnalyticsListener.
     */
    @Override
    public void invoke(Object target) {
        ((AnalyticsListener) target).onAvailableCommandsChanged();
    }

    public MediaMetadataBundleDecoder(AnalyticsListener.EventTime eventInfo, Player.Commands playerInfo) {
    }
}
