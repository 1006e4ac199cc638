/*
 * Helpers that call kotlinx.coroutines internals, which the file-wide suppression allows,
 * alongside JVM stack-map verification type codes, ASCII case conversion, step alignment and a
 * SharedPreferences save switch. A verification type is an int whose low byte is the tag. For
 * object types, encodeObjectType puts a constant pool index above the tag and readObjectTypeName
 * takes it back out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.internal

import android.content.SharedPreferences
import bytecode.ConstantPool
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted as stdlibIntercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
fun <T> Continuation<T>.claimResumption(): CancellableContinuationImpl<T> {
    // Only a DispatchedContinuation has a slot that can be reused; any other continuation gets a
    // new wrapper.
    if (this !is DispatchedContinuation<*>) {
        return CancellableContinuationImpl(this, 1)
    }
    // Claims the stored continuation, if any, through the dispatched continuation's own slot.
    @Suppress("UNCHECKED_CAST")
    val leftover = (this as DispatchedContinuation<T>).claimReusableCancellableContinuation()

    // A completed continuation that still holds a resume token cannot be reused, so it is
    // detached and a new one is built below; otherwise it is reset to act as if newly created.
    if (leftover?.resetStateReusable() == true) return leftover
    return CancellableContinuationImpl(this, 2)
}

/**
 * Returns the value between x and limit, nearest limit, that is congruent to x modulo step. For
 * step 3, x 2 and limit 10: (1 - 2).mod(3) is 2, giving 8. For step -3, x 10 and limit 2: it gives
 * 4. A zero step throws.
 */
fun alignToStep(x: Int, limit: Int, step: Int): Int =
    when {
        step > 0 -> {
            if (x < limit) {
                limit - (limit.mod(step) - x.mod(step)).mod(step)
            } else {
                limit
            }
        }

        step < 0 -> {
            if (x > limit) {
                val size = -step
                limit + (x.mod(size) - limit.mod(size)).mod(size)
            } else {
                limit
            }
        }

        else -> throw IllegalArgumentException("Step is zero.")
    }

/**
 * Index 5 becomes 5 shl 8 or 7, which is 1287; only the low 16 bits of the index are kept.
 */
fun encodeObjectType(index: Int): Int = ((index and 0xFFFF) shl 8) or OBJECT

/**
 * Returns the same instance when no ASCII capital occurs. Otherwise it copies the string once and
 * flips bit 0x20 on each A–Z from the first capital onward, so non-ASCII letters stay as they are.
 */
fun String.asciiAsLowerCase(): String {
    val length = length
    for (idx in 0 until length) {
        if (this[idx] in 'A'..'Z') {
            val chars = toCharArray()
            for (i in idx until length) {
                val c = chars[i]
                if (c in 'A'..'Z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }

    return this
}

fun String.asciiAsUpperCase(): String {
    val length = length
    for (idx in 0 until length) {
        if (this[idx] in 'a'..'z') {
            val chars = toCharArray()
            for (i in idx until length) {
                val c = chars[i]
                if (c in 'a'..'z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }

    return this
}

fun isWideType(type: Int): Boolean =
    type == 3 || type == 4 // Double or Long


fun commitOrApply(editor: SharedPreferences.Editor, commit: Boolean) {
    when (commit) {
        true -> editor.commit()
        else -> editor.apply()
    }
}

fun describeVerificationType(type: Int, pool: ConstantPool): String? =
    when (type and 0xFF) {
        0 -> "top"
        1 -> "int"
        2 -> "float"
        3 -> "double"
        4 -> "long"
        5 -> "null"
        6 -> "uninitialized_this"
        OBJECT -> readObjectTypeName(type, pool)
        8 -> "uninitialized"
        else -> throw IllegalArgumentException("bad type")
    }

/**
 * Rejects codes whose low byte is not the object tag, then reads the bits above it as the pool
 * index, so 1287 reads entry 5.
 */
fun readObjectTypeName(type: Int, pool: ConstantPool): String? {
    require((type and 0xFF) == OBJECT) { "expecting object type" }
    val index = type ushr 8

    return pool.getItem(index) as String?
}

// Maps a descriptor to its verification type tag; class types get an object tag
fun getVerificationType(type: String, pool: ConstantPool): Int =
    if (type.length == 1) {
        when (type[0]) {
            'B', 'C', 'I', 'S', 'Z' -> 1
            'F' -> 2
            'D' -> 3
            'J' -> 4
            else -> throw IllegalArgumentException("bad type")
        }
    } else {
        encodeObjectType(pool.addClassInfo(type))
    }

private const val OBJECT = 7

fun <T> createCoroutine(
    receiver: Any?,
    completion: Continuation<T>,
    block: Function2<Any?, Continuation<T>, Any?>,
): Continuation<Unit> = when {
    // A SuspendLambda creates its own continuation. Other blocks go into RootCoroutine when the
    // completion's context is the EmptyCoroutineContext singleton, and into ContextualCoroutine
    // otherwise.
    block is SuspendLambda -> block.create(receiver, completion)

    else -> completion.context.let { context: CoroutineContext ->
        when {
            context === EmptyCoroutineContext -> RootCoroutine(receiver, completion, block)

            else -> ContextualCoroutine(completion, context, block, receiver)
        }
    }
}

/**
 * The stdlib function is imported under an alias so this extension delegates to it instead of
 * calling itself.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> = stdlibIntercepted()
