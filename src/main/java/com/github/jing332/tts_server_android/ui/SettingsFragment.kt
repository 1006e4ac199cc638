/*
 * Fills the settings screen from the stored values and hands each change to its listener: number
 * and secondNumber are number fields, and switch is a switch. The number fields refuse
 * non-integers before the listener is asked, so a listener only ever sees text that parses.
 */
package com.github.jing332.tts_server_android.ui

import android.os.Bundle
import android.text.InputType
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.config.AppConfig
import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig
import player.events.IntPreferenceListener
import player.events.MultiRoleInvoker
import player.events.ScriptEditorPreferenceListener

/** The settings screen: each preference shows its stored value, and its listener stores a new one. */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        number("number", AppConfig.number, MultiRoleInvoker())
        number("secondNumber", AppConfig.secondNumber, IntPreferenceListener())
        // As with any OnPreferenceChangeListener, the listener's result decides whether the switch
        // flips.
        findPreference<SwitchPreferenceCompat>("switch")!!.apply {
            isChecked = ScriptEditorConfig.switch
            onPreferenceChangeListener = ScriptEditorPreferenceListener()
        }
    }

    /** A number field: it takes digits only. */
    private fun number(key: String, value: Int, listener: Preference.OnPreferenceChangeListener) {
        findPreference<EditTextPreference>(key)!!.apply {
            text = value.toString()
            setOnBindEditTextListener { it.inputType = InputType.TYPE_CLASS_NUMBER }
            // an entry that is no int (empty, too long) is refused: the stored value stays
            setOnPreferenceChangeListener { p, v -> (v as String).toIntOrNull() != null && listener.onPreferenceChange(p, v) }
        }
    }
}
