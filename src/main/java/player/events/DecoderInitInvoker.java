/*
 * ListenerSet event that holds the DecoderCounters captured at construction and passes them to
 * onDecoderInitialized on each listener it is invoked on.
 */
package player.events;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderInitInvoker implements ListenerSet.Event {

    public final DecoderCounters stats;

    public DecoderInitInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters stats) {
        this.stats = stats;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDecoderInitialized(this.stats);
    }
}
