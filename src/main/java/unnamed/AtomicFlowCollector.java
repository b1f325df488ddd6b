/*
 * Flow collector that stores each value it receives into a shared AtomicReference, so the
 * reference holds the last value processed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFlowCollector implements Processor, FunctionHolder
{
    public final AtomicReference ref;

    public AtomicFlowCollector(final AtomicReference ref) {
        super();
        this.ref = ref;
    }

    /**
     * Casts the value to CollectedState, so any other type throws ClassCastException, and returns
     * Unit without suspending.
     */
    @Override
    public final Object process(final Object o, final Continuation coroutineContinuation) {
        this.ref.set(((CollectedState)o));
        return Unit.INSTANCE;
    }

    @Override
    public final Function getFunction() {
        return new ReferenceSetFunction(this.ref);
    }

    /**
     * Equal to any object that is both a Processor and a FunctionHolder whose function equals this
     * one's. getFunction builds a fresh ReferenceSetFunction per call, so this method and hashCode
     * rest on that class's own equals and hashCode.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Processor && o instanceof FunctionHolder) {
            return this.getFunction().equals(((FunctionHolder)o).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}
