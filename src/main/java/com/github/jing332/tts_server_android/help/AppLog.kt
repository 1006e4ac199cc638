/*
 * Collects log lines from any thread by posting each one to the main thread. There the line is
 * appended and the same list is set on changed again. LiveData's setValue must run on that thread,
 * which is why add posts instead of setting the value directly.
 */
package com.github.jing332.tts_server_android.help

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** The lines the services log, oldest first, kept in one list for the log pages. */
object AppLog {
    /** Changed on the main thread only. */
    val lines = ArrayList<String>()

    /** Set to [lines] after each line, so an open log page appends it. */
    val changed = MutableLiveData<List<String>>(lines)

    /** Adds a line from any thread (the services log from their own). */
    @JvmStatic
    fun add(line: String) {
        Handler(Looper.getMainLooper()).post {
            lines.add(line)
            changed.value = lines
        }
    }
}
