/*
 * Wraps a callback on a navigation back stack entry that raises two shared boolean flags and then
 * passes the entry, the flag and the saved entry states to the controller's handle call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lifecycle

import androidx.navigation.NavBackStackEntry as Entry
import androidx.navigation.NavBackStackEntryState as EntryState
import androidx.navigation.NavController as Handler
import kotlin.jvm.internal.Ref

class EntryHandler(val first: Ref.BooleanRef, val second: Ref.BooleanRef, val handler: Handler, val flag: Boolean, val states: ArrayDeque<EntryState>) : (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        // Both refs are set before handle runs, so whoever holds them sees true afterwards.
        first.element = true
        second.element = true
        handler.handle(entry, flag, states)
    }
}
