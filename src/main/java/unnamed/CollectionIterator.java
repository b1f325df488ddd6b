/*
 * Walks an IndexedSet by slot index, yielding keys, entry views or values depending on mode. It
 * fails fast when the set's modCount differs from the count captured at construction. nextIndex
 * holds -1 once iteration is done, and remove() deletes the key returned by the last next().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CollectionIterator implements Iterator {
    public final int mode;
    public final IndexedSet backing;
    public final IndexedSet collection;
    public int expectedModCount;
    public int lastIndex;
    public int nextIndex;

    public CollectionIterator(IndexedSet backing, int mode) {
        this.mode = mode;
        this.backing = backing;
        this.collection = backing;
        this.expectedModCount = backing.modCount;
        this.nextIndex = backing.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        IndexedSet indexedSet = this.collection;
        if (indexedSet.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasNext()) {
            int i = this.nextIndex;
            this.lastIndex = i;
            Object obj;
            // 0 iterates keys, 1 entries, anything else values
            switch (this.mode) {
                case 0:
                    obj = this.backing.keys()[i];
                    break;
                case 1:
                    obj = new IndexedSetEntry(this.backing, i);
                    break;
                default:
                    obj = this.backing.values()[i];
                    break;
            }
            int i2 = this.nextIndex + 1;
            // An index past size - 1 marks the end with -1; for example, with size 3, index 2
            // gives 3, so nextIndex becomes -1.
            this.nextIndex = i2 < indexedSet.size ? i2 : -1;
            return obj;
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        IndexedSet indexedSet = this.collection;
        if (indexedSet.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Preconditions2.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // The expected count is raised by 32 before removing, so later calls pass the check only
        // if the removal advances modCount by that same 32.
        this.expectedModCount += 32;
        int i = this.lastIndex;
        indexedSet.remove(indexedSet.keys()[i]);
        // Steps back to lastIndex so the next call reads that slot again; after the last element,
        // -1 becomes -2 and hasNext stays false.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
