// Stand-ins for the stdlib's private continuations made by createCoroutineUnintercepted (one for
// an empty context, one for any other): both hand on to that public stdlib function.
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Suppress("UNCHECKED_CAST")
private fun <T> start(receiver: Any?, completion: Continuation<T>, block: Function2<Any?, Continuation<T>, Any?>) =
    (block as suspend Any?.() -> T).createCoroutineUnintercepted(receiver, completion)

class RootCoroutine<T>(receiver: Any?, completion: Continuation<T>, block: Function2<Any?, Continuation<T>, Any?>) :
    Continuation<Unit> by start(receiver, completion, block)

class ContextualCoroutine<T>(completion: Continuation<T>, context: CoroutineContext, block: Function2<Any?, Continuation<T>, Any?>, receiver: Any?) :
    Continuation<Unit> by start(receiver, completion, block)
