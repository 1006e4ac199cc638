/*
 * ListenerSet event that reports onAudioSinkUnderrun to an AnalyticsListener, together with a
 * static helper that joins a prefix, a number and a suffix in a StringBuilder.
 */
package player.events;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DrmKeysRemovedInvoker implements ListenerSet.Event {
    public DrmKeysRemovedInvoker(AnalyticsListener.EventTime eventTime, Exception exception) {
    }

    /**
     * For example, ("a", 5, "b") yields a builder holding a5b.
     */
    public static StringBuilder appendToBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void fail(Object target, int first, int second, int third) {
        throw null;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSinkUnderrun();
    }

}
