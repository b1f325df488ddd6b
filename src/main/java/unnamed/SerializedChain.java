package unnamed;

import java.io.Serializable;

public final class SerializedChain implements Serializable {

    private static final long serialVersionUID = 0L;

    public final dv1[] elements;

    public SerializedChain(dv1[] elements) {
        this.elements = elements;
    }

    /**
     * Rebuilds the context by adding each element, in array order, to the empty context. An empty
     * array yields EmptyContext.INSTANCE.
     */
    private final Object readResolve() {
        dv1[] elements = this.elements;
        dv1 context = EmptyContext.INSTANCE;
        for (dv1 element : elements) {
            context = context.plus(element);
        }
        return context;
    }
}
