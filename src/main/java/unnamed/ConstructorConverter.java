/*
 * Turns a string key into an object by calling a one-argument constructor reflectively, and passes
 * the constructor's declaring class to the superclass.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorConverter extends KeyConverter {
	private static final long serialVersionUID = 1L;
	public final Constructor constructor;
	
	public ConstructorConverter(Constructor constructor) {
		super(-1, constructor.getDeclaringClass(), null);
		this.constructor = constructor;
	}
	
	@Override
	public final Object convert(DeserializationContext context, String value) {
		try {
			// Anything the call throws, InvocationTargetException included, leaves unchanged and
			// unwrapped.
			return this.constructor.newInstance(value);
		} catch (Throwable thrown) {
			// The throw is never reached, because sneakyThrow itself throws; it only lets the
			// method compile without a return.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
