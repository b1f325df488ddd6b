/*
 * Wraps a non-null CoroutineContext and returns it as a ResultProvider2. As an AutoCloseable,
 * closing it, for example at the end of try-with-resources, cancels the context through
 * AppUtils2LibraryRoles.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedResource implements AutoCloseable, ResultProvider2 {
	public final CoroutineContext $resource;

	public ScopedResource(CoroutineContext resource) {
		resource.getClass();
		this.$resource = resource;
	}

	@Override
	public final void close() {
		AppUtils2LibraryRoles.cancel(this.$resource, null);
	}

	@Override
	public final CoroutineContext getResult() {
		return this.$resource;
	}
}
