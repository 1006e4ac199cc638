/*
 * Lists the methods available on a type. For an interface it returns getMethods, the public
 * methods including inherited ones. For a class it walks up the superclass chain, collecting each
 * class's declared methods and the non-abstract methods of its directly implemented interfaces,
 * and keeps only the first method seen for each key that MethodOrder produces. call exposes this
 * for hutool's Func0, wrapping any exception in a RuntimeException.
 */
package util;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import cn.hutool.core.collection.UniqueKeySet;
import cn.hutool.core.util.ModifierUtil;
import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.lang.Assert;

public final class AllMethods implements Func0, Serializable {
    public final Class type;

    public AllMethods(Class type) {
        this.type = type;

    }

    public final Object getAllMethods() {
        Class type = this.type;
        Object supplied;
        Assert.notNull(type);
        if (type.isInterface()) {
            supplied = type.getMethods();
        } else {
            UniqueKeySet builder =
                    new UniqueKeySet(new MethodOrder());

            while (true) {
                // Walks the class hierarchy, adding declared methods and non-abstract interface methods
                while (type != null) {
                    // Declared methods go in before interface methods, and subclasses before
                    // superclasses; addAllIfAbsent skips any method whose key is already present,
                    // so the earliest entry for a key wins.
                    builder.addAllIfAbsent(Arrays.asList(type.getDeclaredMethods()));
                    ArrayList list = new ArrayList();
                    Class[] interfaces = type.getInterfaces();
                    int k = interfaces.length;

                    for (int i = 0; i < k; ++i) {
                        Class interfaceClass = interfaces[i];
                        Method[] interfaceMethods = interfaceClass.getMethods();
                        int methodSize = interfaceMethods.length;

                        for (int j = 0; j < methodSize; ++j) {
                            Method method = interfaceMethods[j];
                            if (!ModifierUtil.hasModifier(method,
                                    ModifierUtil.ModifierType.ABSTRACT)) {
                                list.add(method);
                            }
                        }
                    }

                    builder.addAllIfAbsent(list);
                    if (!type.isInterface()) {
                        type = type.getSuperclass();
                    } else {
                        type = null;
                    }
                }

                return (Method[]) builder.toArray(new Method[0]);
            }
        }

        return supplied;
    }

    @Override
    public final Object call() {
        try {
            return this.getAllMethods();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
