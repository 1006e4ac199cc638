/*
 * Runs the forwarding server for as long as the service lives. onCreate sends the library's log
 * lines to logcat and AppLog, reads the saved port and serves it on a worker thread, and onDestroy
 * closes the server. When the worker thread's call returns, it marks the server down and stops the
 * service.
 */
package com.github.jing332.tts_server_android.service.forwarder.system

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.github.jing332.tts_server_android.help.AppLog
import com.github.jing332.tts_server_android.help.config.SysTtsForwarderConfig
import elsatia.Elsatia
import kotlin.concurrent.thread

/** Runs the system TTS forwarding server (the Go library) on the configured port while it lives. */
class SysTtsForwarderService : Service() {
    companion object {
        const val TAG = "SysTtsForwarder"

        @Volatile
        private var running = false

        /** Whether the forwarding server is up. */
        @JvmStatic
        fun isRunning(): Boolean = running
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Elsatia.init { verbosity, message ->
            Log.println(verbosity, TAG, message)
            AppLog.add(message)
        }
        val port = SysTtsForwarderConfig.port.toLong()
        // running is set before the thread starts, so isRunning reports true from creation on,
        // before the port is actually open.
        running = true
        thread {
            // Serves until closeServer; returns at once when the port cannot be opened.
            Elsatia.runServer(port, "", false)
            running = false
            stopSelf()
        }
    }

    override fun onDestroy() {
        Elsatia.closeServer()
        running = false
        super.onDestroy()
    }
}
