package app.data.dao;

import java.util.function.Predicate;

/**
 * Adapts a function that returns Boolean to a Java Predicate.
 */
public final class FunctionPredicate implements Predicate {

    public final ic.l_2 function;

    public FunctionPredicate(FilterFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ic.l_2 function = this.function;

        // A null or non-Boolean result throws here.
        return ((Boolean)function.invoke(p0)).booleanValue();
    }

}
