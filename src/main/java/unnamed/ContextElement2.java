package unnamed;

/**
 * Context element keyed by one shared Key; r folds by applying operation once to initial and this
 * element.
 */
public final class ContextElement2
        implements dv1.a {
    public static final ContextElement2Key Key = new ContextElement2Key();
    public final ContextElementHolder holder;

    public ContextElement2(ContextElementHolder holder) {
        this.holder = holder;
    }

    public final dv1.b getKey() {
        return Key;
    }

    public final dv1 p0(dv1 context) {
        return cv1.c(this, context);
    }

    public final dv1.a q0(dv1.b key) {
        return cv1.a(this, key);
    }

    public final Object r(Object initial, CoroutineFunction operation) {
        return operation.o(initial, this);
    }

    public final dv1 s(dv1.b key) {
        return cv1.b(this, key);
    }
}
