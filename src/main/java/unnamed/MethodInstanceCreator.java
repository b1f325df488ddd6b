/*
 * Creates instances by calling a given reflective method on a receiver, passing the target class,
 * after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceCreator extends InstanceAllocator {
    public final Method method;
    public final Object receiver;

    public MethodInstanceCreator(final Method method, final Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        // A null message means the class passed the check; otherwise the message says why it
        // failed.
        final String message = InstantiationChecks.checkInstantiable(clazz);
        if (message == null) {
            return this.method.invoke(this.receiver, clazz);
        }
        Preconditions4.fail("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        // Reached only if the fail call returns normally.
        return null;
    }
}
