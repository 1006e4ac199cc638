/*
 * Holds three settings in the "app" preferences file: testText, number and secondNumber. Each is
 * backed by its own PreferenceDelegate and stored under its property's name.
 */
package com.github.jing332.tts_server_android.help.config

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/** The app's own settings, kept in SharedPreferences. */
object AppConfig {
    @JvmField
    val testTextDelegate = PreferenceDelegate("app", "Hello, this is a test text.")

    @JvmField
    val numberDelegate = PreferenceDelegate("app", 0)

    @JvmField
    val secondNumberDelegate = PreferenceDelegate("app", 0)

    var testText by testTextDelegate
    var number by numberDelegate
    var secondNumber by secondNumberDelegate

    /** The text a blank test-text field is reset to. */
    @JvmField
    val defaultText: KProperty0<String> = ::testText

    /** The settings that preference listeners address by index; slots 0-5 belong to no screen here. */
    @JvmField
    val delegatedProperties: Array<KProperty<Any?>?> = arrayOfNulls<KProperty<Any?>>(6) + arrayOf(::number, ::secondNumber)
}
