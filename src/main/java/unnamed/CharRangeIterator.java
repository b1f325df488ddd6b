/*
 * Iterates characters from first toward last in increments of step, boxing each value as a
 * Character, and rejects remove because the view is read-only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class CharRangeIterator implements Iterator, MapExtra {
    public final int last;
    public final int step;
    public boolean hasNext;
    public int next;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // The range holds anything only when first is at or before last for a positive step, or at
        // or after last otherwise; for example 'a' to 'c' with step 1 is non-empty, and 'c' to 'a'
        // with step 1 is empty.
        if (step > 0 ? Intrinsics.compare(first, last) <= 0 : Intrinsics.compare(first, last) >= 0) {
            z = true;
        }
        this.hasNext = z;
        // For an empty range, next starts at last, so the first next() call takes the last branch
        // with hasNext false and throws.
        this.next = !z ? (int) last : (int) first;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.next;
        // Reaching last ends the iteration: 'a' to 'e' with step 2 yields a, c, then e, and the
        // call that returns e clears hasNext.
        if (i == this.last) {
            if (!this.hasNext) {
                IterationErrors.throwNoSuchElement();
                return null;
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return Character.valueOf((char) i);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
