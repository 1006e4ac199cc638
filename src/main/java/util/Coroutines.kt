/*
 * Runs a suspend block on the main thread in a new MainScope made for each call, and returns its
 * Job so the caller can cancel it.
 */
package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Starts UI work off the caller's stack, on the main thread. */
object Coroutines {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)
}
