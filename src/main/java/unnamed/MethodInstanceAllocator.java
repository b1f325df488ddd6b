/*
 * Creates objects without running a constructor by reflectively calling a static method with the
 * class and a stored int id. Types that fail InstantiationChecks are passed to Preconditions4.fail
 * instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceAllocator extends UnsafeAllocator {
    public final Method method;
    public final int constructorId;

    public MethodInstanceAllocator(int i, Method method) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecks.checkInstantiable(cls);
        if (problem == null) {
            // The method is static, so the receiver is null; its arguments are the class and the
            // boxed id.
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
        }
        Preconditions4.fail("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
