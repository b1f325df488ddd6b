/*
 * On deserialization, readResolve replaces this holder with a single context built by adding each
 * element onto the empty context in array order; an empty array yields EmptyContext.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedChain implements Serializable {

    private static final long serialVersionUID = 0L;

    public final CoroutineContext2[] elements;

    public SerializedChain(CoroutineContext2[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext2[] elements = this.elements;
        CoroutineContext2 context = EmptyContext.INSTANCE;
        for (CoroutineContext2 element : elements) {
            context = context.plus(element);
        }
        return context;
    }
}
