/*
 * Supplies a null-replacement value by returning the delegate's empty value for the given context.
 * Anything the delegate throws, checked exceptions included, propagates unwrapped.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingNullValueProvider implements ya7, Serializable {
    private static final long serialVersionUID = 1;
    public final id5 delegate;

    public DelegatingNullValueProvider(id5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getNullValue(wk2 context) {
        try {
            return this.delegate.getEmptyValue(context);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is only there to satisfy the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
