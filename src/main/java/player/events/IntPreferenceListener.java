/*
 * Serves two unrelated roles: a ListenerSet event that calls onStreamInitialized, and a preference
 * change listener that stores the new value as an integer in AppConfig.
 */
package player.events;

import androidx.preference.Preference;

import com.github.jing332.tts_server_android.help.config.AppConfig;

import java.io.Serializable;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntPreferenceListener implements ListenerSet.Event, Preference.OnPreferenceChangeListener {
    public IntPreferenceListener(AnalyticsListener.EventTime eventTime, String name) {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object serializable) {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Parses the value's text, so a non-numeric entry throws NumberFormatException and a null
        // value throws NullPointerException before anything is stored.
        int parseInt = Integer.parseInt(serializable.toString());
        AppConfig.secondNumberDelegate.setValue(appConfig, AppConfig.delegatedProperties[7], Integer.valueOf(parseInt));
        // Returning true lets the preference keep the new value.
        return true;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onStreamInitialized();
    }

    public IntPreferenceListener() {
    }
}
