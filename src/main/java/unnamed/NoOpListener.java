package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoOpListener implements CoroutineContext.Key {
    /**
     * Single shared instance used as a coroutine context key.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();
}
