/*
 * UnwrappedDelegate that passes its coroutine context key and ResultMapper unchanged to its
 * superclass.
 */
package unnamed;

public final class DefaultRequestHandler extends UnwrappedDelegate {
    public DefaultRequestHandler(CoroutineContext.Key key, ResultMapper function) {
        super(key, function);
    }
}
