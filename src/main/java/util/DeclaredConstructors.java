package util;

import java.io.Serializable;

import function.ValueSupplier;

public final class DeclaredConstructors implements ValueSupplier, Serializable {
    public final Class type;

    public DeclaredConstructors(Class type) {
        this.type = type;

    }

    public final Object getConstructors() {
        return this.type.getDeclaredConstructors();
    }

    /**
     * Any exception from the reflective lookup is rethrown wrapped in a RuntimeException, so
     * callers of supply declare nothing.
     */
    @Override
    public final Object supply() {
        try {
            return this.getConstructors();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
