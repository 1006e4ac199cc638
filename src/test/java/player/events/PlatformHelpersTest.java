/*
 * Sends one value through each small static helper into an Android platform builder, then reads it
 * back from the built object. A helper that set the wrong field or altered the value would fail an
 * exact assert. The helpers cover TrackChangeEvent, PlaybackMetrics and NetworkEvent builders,
 * ContentInfo, EdgeEffect and SurroundingText. The class names don't always match the setter a
 * helper carries, so the calls, not the names, show what each one sets.
 */
package player.events;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.inputmethod.SurroundingText;
import android.widget.EdgeEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void helpersHandValuesToThePlatform() {
        // The factory takes the track type, and every later setter writes into this same builder
        // before build is called once.
        TrackChangeEvent.Builder track = TrackChangeEventBuilderFactory.createTrackChangeEventBuilder(TrackChangeEvent.TRACK_TYPE_VIDEO);
        BitrateApi.setBitrate(track, 128);
        ChannelCountApi.setChannelCount(track, 2);
        CodecNameApi.setCodecName(track, "codec");
        ContainerMimeTypeApi.setContainerMimeType(track, "video/mp4");
        SampleMimeTypeApi.setSampleMimeType(track, "video/avc");
        TrackChangeReasonApi.setTrackChangeReason(track, TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE);
        TrackWidthApi.setWidth(track, 640);
        TrackHeightApi.setHeight(track, 480);
        TrackChangeEvent event = track.build();
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, event.getTrackType());
        assertEquals(128, event.getBitrate());
        assertEquals(2, event.getChannelCount());
        assertEquals("codec", event.getCodecName());
        assertEquals("video/mp4", event.getContainerMimeType());
        assertEquals("video/avc", event.getSampleMimeType());
        assertEquals(TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE, event.getTrackChangeReason());
        assertEquals(640, event.getWidth());
        assertEquals(480, event.getHeight());

        PlaybackMetrics.Builder playback = new PlaybackMetrics.Builder();
        NetworkBytesReadApi.setNetworkBytesRead(playback, 1000L);
        NetworkTransferDurationApi.setNetworkTransferDurationMillis(playback, 20L);
        // PlaybackMetricsReset, EdgeEffectFactory and SurroundingTextFactory each also carry a
        // PlaybackMetrics setter, which is checked below like the rest.
        PlaybackMetricsReset.setVideoFramesDropped(playback, 3);
        EdgeEffectFactory.setVideoFramesPlayed(playback, 300);
        StreamSourceApi.setStreamSource(playback, PlaybackMetrics.STREAM_SOURCE_NETWORK);
        StreamTypeApi.setStreamType(playback, PlaybackMetrics.STREAM_TYPE_PROGRESSIVE);
        SurroundingTextFactory.setAudioUnderrunCount(playback, 4);
        PlaybackMetrics metrics = playback.build();
        assertEquals(1000L, metrics.getNetworkBytesRead());
        assertEquals(20L, metrics.getNetworkTransferDurationMillis());
        assertEquals(3, metrics.getVideoFramesDropped());
        assertEquals(300, metrics.getVideoFramesPlayed());
        assertEquals(PlaybackMetrics.STREAM_SOURCE_NETWORK, metrics.getStreamSource());
        assertEquals(PlaybackMetrics.STREAM_TYPE_PROGRESSIVE, metrics.getStreamType());
        assertEquals(4, metrics.getAudioUnderrunCount());
        // A NetworkEvent built with no setters reports the unknown network type.
        assertEquals(NetworkEvent.NETWORK_TYPE_UNKNOWN, NetworkEventBuilderFactory.createNetworkEventBuilder().build().getNetworkType());

        // The content builder takes the clip and its source, and the flags set afterwards are read
        // back unchanged.
        ContentInfo.Builder content = ContentInfoBuilderFactory.createContentInfoBuilder(ClipData.newPlainText("l", "text"), ContentInfo.SOURCE_CLIPBOARD);
        ContentFlagsApi.setFlags(content, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = content.build();
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        EdgeEffect edge = EdgeEffectFactory.createEdgeEffect(RuntimeEnvironment.getApplication(), null);
        // pullDistance has no assert; the only check is that the call on a fresh EdgeEffect
        // completes without throwing.
        ContentFlagsApi.pullDistance(edge, 0.5f, 0.5f);
        // The arguments are the text, selection start, selection end and offset, and each is read
        // back as given. The offset of 10 exceeds the length of the five-character text.
        SurroundingText text = SurroundingTextFactory.createSurroundingText("hello", 1, 3, 10);
        assertEquals(1, text.getSelectionStart());
        assertEquals(3, text.getSelectionEnd());
        assertEquals(10, text.getOffset());
    }
}
