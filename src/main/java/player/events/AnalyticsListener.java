/*
 * Declares a callback contract for player analytics, together with two value types passed to it.
 * EventTime captures the timing and timeline position of one event. EventSet pairs the flags
 * raised during one listener-set iteration with the EventTime recorded for each flag. The invoker
 * classes in this package each call single callbacks, while EventsReceivedListener builds an
 * EventSet and calls onEventsReceived once an iteration finishes.
 */
package player.events;

import android.util.SparseArray;

import com.google.android.exoplayer2.PlaybackException;

import java.util.Arrays;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

@Deprecated
public interface AnalyticsListener {

    /**
     * Built by EventsReceivedListener from the collector's recorded times, and every flag in the
     * set is guaranteed a stored EventTime.
     */
    public static final class EventSet {

        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Copies just the times whose flags appear in the set. For example, flags {3, 7} with
         * stored times for 3, 7 and 9 yield a copy holding only 3 and 7.
         */
        public EventSet(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Sized to the flag count because the loop adds at most one entry per flag.
            SparseArray <EventTime> timesByFlag = new SparseArray <EventTime>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int flag = flags.get(i);
                EventTime eventTime = eventTimes.get(flag);
                // Fails fast when no event time was recorded for a flag.
                eventTime.getClass();
                timesByFlag.append(flag, eventTime);
            }
            // A new array is kept, so later additions or removals in the caller's array do not
            // change this set, though the EventTime objects themselves are shared.
            this.eventTimes = timesByFlag;
        }

        /**
         * Checks the flags only, because the constructor already ensured that each flag has a
         * time.
         */
        public final boolean containsEvent(int event) {
            return this.flags.contains(event);
        }
    }

    /**
     * Immutable record of an event: the realtime clock value, the timeline, window, period and
     * position the event refers to, the player's current timeline, window, period and position,
     * and the total buffered duration.
     */
    public static final class EventTime {
        public final long eventPositionMs;
        public final com.google.android.exoplayer2.Timeline currentTimeline;
        public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId;
        public final int currentWindowIndex;
        public final com.google.android.exoplayer2.Timeline timeline;
        public final long currentPositionMs;
        public final int windowIndex;
        public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId;
        public final long realtimeMs;
        public final long totalBufferedDurationMs;

        /**
         * Parameter order differs from field order, so two same-typed arguments such as
         * windowIndex and currentWindowIndex can be swapped without a compile error.
         */
        public EventTime(long realtimeMs, com.google.android.exoplayer2.Timeline timeline, int windowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, com.google.android.exoplayer2.Timeline currentTimeline, int currentWindowIndex, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Matches only the exact runtime class. Primitives are compared directly, and the four
         * object fields go through Util.areEqual, which counts two nulls as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                Class <?> cls = obj.getClass();
                Class <EventTime> cls2 = EventTime.class;
                if (cls2 == cls) {
                   EventTime eventTime = (EventTime) obj;
                    return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPositionMs == eventTime.eventPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPositionMs == eventTime.currentPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && com.google.android.exoplayer2.util.Util.areEqual(this.timeline, eventTime.timeline) && com.google.android.exoplayer2.util.Util.areEqual(this.mediaPeriodId, eventTime.mediaPeriodId) && com.google.android.exoplayer2.util.Util.areEqual(this.currentTimeline, eventTime.currentTimeline) && com.google.android.exoplayer2.util.Util.areEqual(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, boxed into an array, so equal
            // instances share a hash; null fields contribute zero.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPositionMs), Long.valueOf(this.totalBufferedDurationMs)});
        }
    }

    void onAudioBufferSize();

    void onAudioCodecReleased();

    void onAudioDecoderInitialized();

    @Deprecated
    void onAudioInputFormatChanged();

    void onAudioSessionReleased();

    void onAudioSinkUnderrun();

    void onAudioUnderrun();

    void onAvailableCommandsChanged();

    void onBandwidthSample();

    void onBufferingEnded();

    void onBufferingStarted();

    void onCuesChanged();

    /**
     * Receives the counters captured by DecoderInitInvoker.
     */
    void onDecoderInitialized(DecoderCounters stats);

    @Deprecated
    void onDroppedFrameLoss();

    /**
     * Receives the event time, frame count and duration captured by DroppedFramesInvoker.
     */
    void onDroppedFrames(EventTime eventTime, int count, long durationMs);

    @Deprecated
    void onSeekCompleted();

    void onDeviceInfoChanged();

    void onDeviceVolumeChanged();

    void onDrmSessionAcquired();

    /**
     * Called by EventsReceivedListener with the player and an EventSet built fresh for this
     * listener.
     */
    void onEventsReceived(com.google.android.exoplayer2.Player player, EventSet eventSet);

    @Deprecated
    void onIsLoadingChanged();

    void onLoadCanceled();

    void onLoadError(MediaLoadData loadData);

    void onLoadStarted(EventTime eventTime, MediaLoadData loadData);

    void onLoadingFinished();

    void onLoadingStarted();

    void onMediaItemTransitioned();

    void onMediaLoaded();

    void onMediaPeriodCreated();

    @Deprecated
    void onMediaPeriodReleased();

    void onMetadataReceived();

    void onNewMediaItem();

    void onPlayWhenReadyChanged();

    void onPlaybackEnded();

    void onPlaybackLoopStopped();

    @Deprecated
    void onPlaybackSpeedChanged();

    void onPlaybackSuspended();

    /**
     * Receives the exception stored by PlayerErrorInvoker.
     */
    void onPlayerErrorChanged(PlaybackException playbackException);

    void onPlayerErrorHandled();

    @Deprecated
    void onPlayerIdleChanged();

    void onPlayerReleased();

    void onPlayerStateChanged();

    void onPlayerStopped();

    void onPositionAdvanced();

    void onPositionDiscontinuity();

    void onReady();

    @Deprecated
    void onRenderedFirstFrame();

    void onRepeatModeChanged(int repeatMode);

    void onRestart();

    void onSeekStarted();

    void onSessionEnded();

    void onShuffleModeChanged();

    void onSkipSilenceChanged();

    void onSkipped();

    void onStartedPlayback();

   void onStreamInitialized();

    void onStreamStarted();

    @Deprecated
    void onSubtitleChanged();

    @Deprecated
    void onSurfaceCreated();

    void onSurfaceDestroyed();

    void onSurfaceSized();

    void onTimelineChanged();

    void onTimelineSettled();

    @Deprecated
    void onVideoDecoderInitialized();

    void onVideoDisabled();

    void onVideoFrameRendered();

   void onVideoSizeChanged(VideoSize frameSize);

    void onVolumeChanged();
}
