/*
 * Wraps a Kotlin one-argument function as a Java Predicate, so a Kotlin lambda can be used
 * wherever Java filtering expects a Predicate.
 */
package app.data.dao;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        Function1 function = this.function;

        // The function has to return a non-null Boolean, or the cast and unboxing throw.
        return ((Boolean)function.invoke(p0)).booleanValue();
    }

}
