package function

import core.BaseFunction

/**
 * Adds a three-argument invoke whose result type is BaseFunction's R.
 */
interface ThreeArgFunction<P1, P2, P3, R> : BaseFunction<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
