/*
 * Callback contract that merges the player, media source, bandwidth meter and DRM session listener
 * interfaces and adds audio and video renderer callbacks carrying decoder names, counters, formats
 * and errors. Several of its methods take typed arguments where AnalyticsListener declares a
 * no-argument callback of the same name, for example onAudioBufferSize, onAudioUnderrun and
 * onVideoDisabled.
 */
package player.events;

import android.os.Looper;

import java.util.List;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

@Deprecated
public interface LegacyAnalyticsListener extends com.google.android.exoplayer2.Player.Listener, com.google.android.exoplayer2.source.MediaSourceEventListener, BandwidthMeter.EventListener, com.google.android.exoplayer2.drm.DrmSessionEventListener {
    void onAudioBufferSize(int size, long durationMs);

    /**
     * Receives codec errors as a plain Exception, kept separate from the audio sink errors
     * reported through onAudioSinkError.
     */
    void onAudioCodecError(Exception error);

    void onAudioDecoderInitialized(long first, long second, String name);

    void onAudioDecoderReleased(String name);

    void onAudioDisabled(DecoderCounters stats);

    void onAudioEnabled(DecoderCounters stats);

    /**
     * The DecoderReuseEvaluation reports whether the current audio decoder can be kept for the new
     * format.
     */
    void onAudioInputFormatChanged(com.google.android.exoplayer2.Format format, DecoderReuseEvaluation reuse);

    void onAudioSinkError(Exception error);

    void onAudioUnderrun(int size, long first, long second);

    void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo details);

    void onDroppedVideoFrames(int count, long durationMs);

    void onMediaLoadCompleted(List<com.google.android.exoplayer2.source.MediaSource.MediaPeriodId> periodList, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId);

    /**
     * The output is typed as Object, so an implementation must check its type before using it.
     */
    void onOutputRendered(long timeMs, Object output);

    void onPlayerLooperSet(com.google.android.exoplayer2.Player player, Looper looper);

    void onRendererReleased();

    void onVideoCodecError(Exception error);

    void onVideoDecoderInitialized(long first, long second, String name);

    void onVideoDecoderReleased(String name);

    void onVideoDecoderReset();

    void onVideoDisabled(DecoderCounters stats);

    void onVideoEnabled(DecoderCounters stats);

    void onVideoFrameProcessingOffset(long offset);

    void onVideoInputFormatChanged(com.google.android.exoplayer2.Format format, DecoderReuseEvaluation reuse);
}
