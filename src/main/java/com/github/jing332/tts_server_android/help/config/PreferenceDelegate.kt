/*
 * Backs a property with the key of the same name in a SharedPreferences file. The file is fetched
 * from App.app on every access, so App.onCreate must have run first. Reads return the stored
 * value, or the default when the key is absent.
 */
package com.github.jing332.tts_server_android.help.config

import android.content.Context
import com.github.jing332.tts_server_android.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A setting kept in the SharedPreferences file [file], under the name of the property it backs. */
class PreferenceDelegate<T>(private val file: String, private val default: T) : ReadWriteProperty<Any?, T> {
    private val prefs get() = App.app.getSharedPreferences(file, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = prefs.all[property.name] as T? ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        // Booleans and Ints are stored as such. Any other value is stored as its toString, so a
        // String reads back exactly as written.
        when (value) {
            is Boolean -> editor.putBoolean(property.name, value)
            is Int -> editor.putInt(property.name, value)
            else -> editor.putString(property.name, value.toString())
        }
        editor.apply()
    }
}
