// Stand-in for hutool's private ReflectUtil method key (not reachable from outside hutool):
// return type, name and parameter types, so overloads and overrides are told apart.
package util;

import java.lang.reflect.Method;
import java.util.function.Function;

public final class MethodOrder implements Function<Method, String> {
    @Override
    public String apply(Method method) {
        StringBuilder key = new StringBuilder(method.getReturnType().getName()).append('#').append(method.getName());
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            key.append(i == 0 ? ':' : ',').append(types[i].getName());
        }
        return key.toString();
    }
}
