package player.events;

import android.os.Looper;

import collect.PeriodList;
import decoder.DecoderStats;
import decoder.FormatReuse;
import transfer.TransferMeter;

/**
 * This extends four other listener interfaces, so an implementer must also handle all of their
 * callbacks.
 */
@Deprecated
public interface LegacyAnalyticsListener extends com.google.android.exoplayer2.w_2.c_2, com.google.android.exoplayer2.source.j_2, TransferMeter.Listener, com.google.android.exoplayer2.drm.c_2 {
    void onAudioBufferSize(int size, long durationMs);

    void onAudioCodecError(Exception error);

    void onAudioDecoderInitialized(long first, long second, String name);

    void onAudioDecoderReleased(String name);

    void onAudioDisabled(DecoderStats stats);

    void onAudioEnabled(DecoderStats stats);

    void onAudioInputFormatChanged(com.google.android.exoplayer2.n_2 format, FormatReuse reuse);

    void onAudioSinkError(Exception error);

    void onAudioUnderrun(int size, long first, long second);

    void onDeviceInfoChanged(DeviceDetails details);

    /**
     * count is the number of frames dropped over durationMs.
     */
    void onDroppedVideoFrames(int count, long durationMs);

    void onMediaLoadCompleted(PeriodList periodList, com.google.android.exoplayer2.source.i_2.b_2 periodId);

    /**
     * output arrives as Object, so a listener must check its type before casting.
     */
    void onOutputRendered(long timeMs, Object output);

    void onPlayerLooperSet(com.google.android.exoplayer2.w_2 player, Looper looper);

    void onRendererReleased();

    void onVideoCodecError(Exception error);

    void onVideoDecoderInitialized(long first, long second, String name);

    void onVideoDecoderReleased(String name);

    void onVideoDecoderReset();

    void onVideoDisabled(DecoderStats stats);

    void onVideoEnabled(DecoderStats stats);

    void onVideoFrameProcessingOffset(long offset);

    void onVideoInputFormatChanged(com.google.android.exoplayer2.n_2 format, FormatReuse reuse);
}
