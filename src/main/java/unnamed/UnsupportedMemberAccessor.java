/*
 * ObservableArray that holds a single ObservableValue and exposes it as its only child. Its other
 * operations, getStatus, dispatch and load, all throw IllegalStateException.
 */
package unnamed;

public final class UnsupportedMemberAccessor implements ObservableArray {
    public final ObservableValue parameter;

    public UnsupportedMemberAccessor(ObservableValue element) {
        this.parameter = element;
    }

    @Override
    public final ObservableValue[] getChildren() {
        // A new one-element array is built on each call, so callers can't replace the stored child
        // through it.
        return new ObservableValue[]{this.parameter};
    }

    @Override
    public final NameTable getStatus() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void dispatch(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object load(t82 reader) {
        throw new IllegalStateException("unsupported");
    }
}
