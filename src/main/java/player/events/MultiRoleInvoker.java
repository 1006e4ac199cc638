/*
 * Gathers four unrelated behaviours behind one class: a ListenerSet event that calls
 * onSeekStarted, a Consumer that releases the DRM session reference of SharedSampleMetadata, a
 * preference listener that stores an integer in AppConfig, and a static iterator over a
 * one-element list holding an AndroidDispatcherFactory.
 */
package player.events;

import androidx.preference.Preference;

import com.github.jing332.tts_server_android.help.config.AppConfig;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Consumer;

public final class MultiRoleInvoker implements ListenerSet.Event, Preference.OnPreferenceChangeListener, Consumer {

    public MultiRoleInvoker() {
    }

    public MultiRoleInvoker(AnalyticsListener.EventTime eventTime, boolean flag) {
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.source.SharedSampleMetadata) obj).drmSessionReference.release();
    }

    /**
     * Wraps any Throwable raised while creating the factory in ServiceConfigurationError, the
     * error type used by ServiceLoader-style provider lookup.
     */
    public static Iterator providers() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object serializable) {
        AppConfig appConfig = AppConfig.INSTANCE;
        // A non-numeric value throws NumberFormatException here and leaves AppConfig unchanged.
        int parseInt = Integer.parseInt(serializable.toString());
        AppConfig.numberDelegate.setValue(appConfig, AppConfig.delegatedProperties[6], Integer.valueOf(parseInt));
        return true;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onSeekStarted();
    }
}
