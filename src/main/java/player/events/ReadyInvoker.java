/*
 * ListenerSet event that holds one object given at construction and, on invoke, calls onReady on
 * the AnalyticsListener.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ReadyInvoker implements ListenerSet.Event {

    public final Object target;

    public ReadyInvoker(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onReady();
    }
}
