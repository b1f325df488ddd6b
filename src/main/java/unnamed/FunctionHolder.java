/*
 * Invoker that forwards two-argument calls to a function that its LazyFunctionWrapper produces
 * lazily, and it reports that wrapper as both its next source and its source element.
 */
package unnamed;

public final class FunctionHolder extends PropertyRef implements ValueHolder3.Invoker {
	public final LazyFunctionWrapper property;

	@Override
	public final ValueSource2 getNext() {
		final LazyFunctionWrapper wrapper = this.property;
		return wrapper;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		// Each call reads lazyMainCall, so the target is resolved on first use and cast to
		// FunctionHolder.
		final Object value = ((FunctionHolder) this.property.lazyMainCall.getValue()).call(first, second);
		return value;
	}

	@Override
	public final PropertyBase getSourceElement() {
		final LazyFunctionWrapper wrapper = this.property;
		return wrapper;
	}

	public FunctionHolder(LazyFunctionWrapper wrapper) {
		this.property = wrapper;
	}
}
