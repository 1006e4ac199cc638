/*
 * Declares a five-argument invoke whose fixed types ignore P1 to P5 and R.
 */
package function


interface FiveArgFunction<P1, P2, P3, P4, P5, R> : Function<R> {
    fun invoke(p1: Any?, p2: Int?, p3: String?, p4: String?, p5: Any?): Any?
}
