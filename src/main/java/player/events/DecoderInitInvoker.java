package player.events;

import decoder.DecoderStats;
import util.Listeners;

public final class DecoderInitInvoker implements Listeners.Event {

    public final DecoderStats stats;

    public DecoderInitInvoker(AnalyticsListener.EventTime eventTime, DecoderStats stats) {
        // Only stats is kept and passed to onDecoderInitialized; the event time is dropped.
        this.stats = stats;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDecoderInitialized(this.stats);
    }
}
