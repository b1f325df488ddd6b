/*
 * Lazy iterator over a generated sequence. The first element comes from the seed function, and
 * each later one from applying the next function to the previous element, until the first null.
 * state tracks progress: -2 not started, -1 value consumed, 0 finished, 1 value ready.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class SequenceIterator implements Iterator, MapExtra {
    public final GeneratorSequence generator;
    public Object nextValue;
    public int state = -2;

    public SequenceIterator(GeneratorSequence generatorSequence) {
        this.generator = generatorSequence;
    }

    public final void computeNext() {
        int i = this.state;
        GeneratorSequence generatorSequence = this.generator;
        // Example: seed 5 with next x -> x < 7 ? x + 1 : null yields 5, 6, 7, and the null that
        // follows ends the sequence.
        Object invoke = i == -2 ? ((Function0) generatorSequence.seedFunction).invoke() : ((ResultMapper) generatorSequence.nextFunction).invoke(this.nextValue);
        this.nextValue = invoke;
        this.state = invoke == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        if (this.state == 0) {
            Preconditions3.throwNoSuchElement();
            return null;
        }
        Object obj = this.nextValue;
        obj.getClass();
        // Marks the value as consumed, so the following call computes the next one.
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
