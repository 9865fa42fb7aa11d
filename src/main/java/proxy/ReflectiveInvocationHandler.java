/*
 * Forwards calls made on a dynamic proxy to a target object by reflection. Each call resolves the
 * method's declaring type by name through the target's class loader and looks up a method with the
 * same name and parameter types there. Exceptions thrown by the target surface unwrapped. Other
 * lookup or access failures become a RuntimeException.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler
                            implements InvocationHandler {

    public final Object target;

    public ReflectiveInvocationHandler(Object valueHolder) {
        this.target = valueHolder;
    }

    // Invokes the same-named method on the target, resolved through the target's class loader
    @Override
    public Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
        Object t1 = this.target;
        ClassLoader classLoader = t1.getClass().getClassLoader();

        try {
            // Loading by name in the target's loader allows the proxy's interface and the target's
            // class to come from different loaders.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);

            Class[] parameterTypes = method.getParameterTypes();

            Method declaredMethod = cls.getDeclaredMethod(
                            method.getName(),
                            parameterTypes);

            return declaredMethod.invoke(t1, params);

        } catch (InvocationTargetException e) {
            // Unwrapping lets the proxy caller see the exception exactly as the target threw it.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(
                            "Reflection failed for method "
                            + method,
                            e);
        }
    }
}
