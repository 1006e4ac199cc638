/*
 * Reads and writes the forwarder's port directly in the "systts_forwarder" preferences file. It
 * reads 1221 until a port is saved, and saving returns before the write reaches disk.
 */
package com.github.jing332.tts_server_android.help.config

import android.content.Context
import com.github.jing332.tts_server_android.App

/** The system TTS forwarder's settings, kept in SharedPreferences. */
object SysTtsForwarderConfig {
    private val prefs
        get() = App.app.getSharedPreferences("systts_forwarder", Context.MODE_PRIVATE)

    /** The port the forwarding server listens on. */
    var port: Int
        get() = prefs.getInt("port", 1221)
        set(value) = prefs.edit().putInt("port", value).apply()
}
