package app.lifecycle

import kotlin.jvm.internal.Ref

class EntryHandler(val first: Ref.BooleanRef, val second: Ref.BooleanRef, val handler: Handler, val flag: Boolean, val states: xb.g_2<EntryState>) : (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        // Both flags are set before handle runs, so they stay set even if it throws.
        first.element = true
        second.element = true
        handler.handle(entry, flag, states)
    }
}
