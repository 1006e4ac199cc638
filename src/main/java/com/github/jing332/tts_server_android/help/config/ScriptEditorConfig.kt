/*
 * Holds four settings in the "script_editor" preferences file, each a PreferenceDelegate keyed by
 * its property name. When unset, sync is off, the port is 4566 and the editor theme is 0.
 */
package com.github.jing332.tts_server_android.help.config

import kotlin.reflect.KProperty

/** The script editor's settings, kept in SharedPreferences. */
object ScriptEditorConfig {
    @JvmField
    val syncEnabledDelegate = PreferenceDelegate("script_editor", false)

    @JvmField
    val syncPortDelegate = PreferenceDelegate("script_editor", 4566)

    @JvmField
    val editorThemeDelegate = PreferenceDelegate("script_editor", 0)

    @JvmField
    val switchDelegate = PreferenceDelegate("script_editor", false)

    var syncEnabled by syncEnabledDelegate
    var syncPort by syncPortDelegate
    var editorTheme by editorThemeDelegate
    var switch by switchDelegate

    /** The settings in the order the listeners address them. */
    @JvmField
    val `$$delegatedProperties`: Array<KProperty<Any?>> = arrayOf(::syncEnabled, ::syncPort, ::editorTheme, ::switch)
}
