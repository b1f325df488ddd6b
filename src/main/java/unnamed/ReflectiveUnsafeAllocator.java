/*
 * Allocates objects by invoking the stored static method with the requested class and
 * Object.class. A class that fails the instantiability check is passed to CoroutineErrors.fail,
 * and null is returned.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
	public final Method allocateMethod;

	public ReflectiveUnsafeAllocator(Method allocateMethod) {
		this.allocateMethod = allocateMethod;
	}

	@Override
	public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
		String exceptionMsg = InstantiationChecks.checkInstantiable(type);
		if (exceptionMsg != null) {
			CoroutineErrors.fail("UnsafeAllocator is used for non-instantiable type: ".concat(exceptionMsg));
			return null;
		}
		return allocateMethod.invoke(null, new Object[]{type, Object.class});
	}
}
