// Stand-ins for the stdlib's private continuations made by createCoroutineUnintercepted (one for
// an empty context, one for any other): both return that public stdlib function's continuation
// itself, a ContinuationImpl, so it can be intercepted by the dispatcher in its context.
@file:Suppress("FunctionName")

package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Suppress("UNCHECKED_CAST")
private fun <T> start(receiver: Any?, completion: Continuation<T>, block: Function2<Any?, Continuation<T>, Any?>) =
    (block as suspend Any?.() -> T).createCoroutineUnintercepted(receiver, completion)

fun <T> RootCoroutine(receiver: Any?, completion: Continuation<T>, block: Function2<Any?, Continuation<T>, Any?>): Continuation<Unit> =
    start(receiver, completion, block)

/**
 * The context argument goes unused; the continuation takes completion's context, as the stdlib one
 * does.
 */
fun <T> ContextualCoroutine(completion: Continuation<T>, context: CoroutineContext, block: Function2<Any?, Continuation<T>, Any?>, receiver: Any?): Continuation<Unit> =
    start(receiver, completion, block)
