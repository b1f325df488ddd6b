/*
 * Iterates over one of two sources, chosen by sourceId at construction. In mode 0 it walks the
 * parallel key and value arrays v and T of an fy and yields immutable entries forwards or
 * backwards from a start index. Removal is refused in mode 0. In mode 1 it yields the T of a d1a
 * exactly once. Mode 1 reuses reversed as an already-returned flag and position as a snapshot of
 * d1a.b, which is compared with d1a.c before reading or clearing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ImmutableSortedIterator implements Iterator {
    public int position;
    public boolean reversed;
    public final int sourceId;
    public final Iterable source;

    /**
     * Going forward, start at 0; going backward, start at the last index, e.g. 2 for three
     * entries, so positions run 2, 1, 0 and hasNext turns false at -1.
     */
    public ImmutableSortedIterator(fy map, int index, boolean reverse) {
        this.sourceId = 0;
        this.source = map;
        this.reversed = reverse;
        this.position = index;
    }

    public ImmutableSortedIterator(d1a set) {
        this.sourceId = 1;
        this.source = set;
        this.position = d1a.b(set);
    }

    public void checkForComodification() {
        d1a set = (d1a) this.source;
        if (d1a.c(set) != this.position) {
            throw new ConcurrentModificationException("ModCount: " + d1a.f(set) + "; expected: " + this.position);
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.sourceId) {
            case 0:
                if (this.reversed) {
                    return this.position >= 0;
                }
                return this.position < ((fy) this.source).v.length;
            default:
                // In mode 1 there is one element, so there is a next only until next has set
                // reversed.
                return !this.reversed;
        }
    }

    @Override
    public Object next() {
        switch (this.sourceId) {
            case 0:
                fy map = (fy) this.source;
                // This step does no bounds check, so callers must ask hasNext first.
                Object result = new AbstractMap.SimpleImmutableEntry(map.v[this.position], map.T[this.position]);
                this.position = this.reversed ? this.position - 1 : this.position + 1;
                return result;
            default:
                Object result2 = null;
                if (!this.reversed) {
                    this.reversed = true;
                    checkForComodification();
                    result2 = ((d1a) this.source).T;
                } else {
                    Preconditions3.noSuchElement();
                }
                return result2;
        }
    }

    @Override
    public void remove() {
        switch (this.sourceId) {
            case 0:
                throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
            default:
                // The snapshot check runs before the set is cleared, so a d1a changed since
                // construction is not cleared.
                checkForComodification();
                ((d1a) this.source).clear();
                return;
        }
    }
}
