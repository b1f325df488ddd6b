/*
 * A shared coroutine context key, exposed as the INSTANCE object and carrying no state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoOpContextKey implements CoroutineContext.Key {
    public static final NoOpContextKey INSTANCE = new NoOpContextKey();
}
