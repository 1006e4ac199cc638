package util;

import java.io.Serializable;

import cn.hutool.core.lang.func.Func0;

public final class DeclaredConstructors implements Func0, Serializable {
    public final Class type;

    public DeclaredConstructors(Class type) {
        this.type = type;

    }

    public final Object getConstructors() {
        return this.type.getDeclaredConstructors();
    }

    /**
     * Any exception from the reflective lookup is rethrown wrapped in a RuntimeException, so
     * callers of call declare nothing.
     */
    @Override
    public final Object call() {
        try {
            return this.getConstructors();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
