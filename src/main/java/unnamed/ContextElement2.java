/*
 * Wraps one ContextElementHolder as a coroutine-context element; plus, get and minusKey each hand
 * this element to a static helper on cv1.
 */
package unnamed;

/**
 * Context element keyed by one shared Key; fold applies operation once to initial and this
 * element.
 */
public final class ContextElement2
        implements CoroutineContext2.Element {
    /**
     * A single static key, so getKey returns the same object for every instance and any two
     * instances share one key.
     */
    public static final ContextElement2Key Key = new ContextElement2Key();
    public final ContextElementHolder holder;

    public ContextElement2(ContextElementHolder holder) {
        this.holder = holder;
    }

    public final CoroutineContext2.Key getKey() {
        return Key;
    }

    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return cv1.c(this, context);
    }

    public final CoroutineContext2.Element get(CoroutineContext2.Key key) {
        return cv1.a(this, key);
    }

    public final Object fold(Object initial, CoroutineFunction operation) {
        return operation.o(initial, this);
    }

    public final CoroutineContext2 minusKey(CoroutineContext2.Key key) {
        return cv1.b(this, key);
    }
}
