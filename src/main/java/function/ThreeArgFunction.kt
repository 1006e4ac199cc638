package function


/**
 * Adds a three-argument invoke whose result type is Function's R.
 */
interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
