/*
 * Combines two roles: a ListenerSet event that calls onIsLoadingChanged and then
 * onSkipSilenceChanged on each listener, and a preference change listener that stores the new
 * value as a boolean in ScriptEditorConfig.
 */
package player.events;

import androidx.preference.Preference;

import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;

import java.io.Serializable;

import kotlin.reflect.KProperty;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ScriptEditorPreferenceListener implements ListenerSet.Event, Preference.OnPreferenceChangeListener {
    public ScriptEditorPreferenceListener(AnalyticsListener.EventTime eventTime, int value) {
    }

    public static void fail(Object target) {
        throw null;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object serializable) {
        ScriptEditorConfig scriptEditorConfig = ScriptEditorConfig.INSTANCE;
        // Boolean.parseBoolean never throws. Only "true", in any letter case, gives true, and any
        // other text, including "yes", gives false; a null value still fails earlier on toString.
        boolean parseBoolean = Boolean.parseBoolean(serializable.toString());
        KProperty<Object> property = ScriptEditorConfig.$$delegatedProperties[3];
        Boolean valueOf = Boolean.valueOf(parseBoolean);
        ScriptEditorConfig.switchDelegate.setValue(scriptEditorConfig, property, valueOf);
        // Returning true accepts the change, so the preference saves it.
        return true;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onIsLoadingChanged();
        analyticsListener.onSkipSilenceChanged();
    }

    public ScriptEditorPreferenceListener() {
    }
}
