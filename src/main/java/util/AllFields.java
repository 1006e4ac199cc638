/*
 * Lists every field declared by a class and each of its superclasses up to Object, including
 * private ones, as one array with the class's own fields first. call wraps that lookup for
 * hutool's Func0, turning any exception into a RuntimeException.
 */
package util;

import java.io.Serializable;
import java.lang.reflect.Field;

import cn.hutool.core.util.ArrayUtil;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.Assert;

public final class AllFields implements Func0, Serializable {
    public final Class type;

    public AllFields(Class type) {
        this.type = type;

    }

    public final Object getAllFields() {
        Class type = this.type;
        Assert.notNull(type);
        Object[] fields = null;

        while (true) {
            // Collects the declared fields of the class and all its superclasses
            while (type != null) {
                Object[] currentField = type.getDeclaredFields();
                if (fields != null) {
                    if (!ArrayUtil.isEmpty(fields)) {
                        // Each superclass's fields are appended after those already gathered: for
                        // B extends A, B's field x and A's field y give [x, y]; if nothing has
                        // been gathered yet, the current array simply becomes the result.
                        currentField = ArrayUtil.insert(fields,
                                fields.length, currentField);
                    }

                    fields = (Field[]) currentField;
                } else {
                    fields = currentField;
                }

                type = type.getSuperclass();
            }

            return fields;
        }
    }

    @Override
    public final Object call() {
        try {
            return this.getAllFields();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
