/*
 * Iterator over the values of the IntKeyedSparseArray held by a ListContainer, walking value
 * positions from 0 upward. remove marks the current slot as deleted rather than shifting the
 * values.
 */
package unnamed;

import java.util.Iterator;

public final class ListItemIterator implements Iterator<Object>, ExtendedSource {
    public final ListContainer base;

    public int cursor;

    public boolean canRemove;

    public ListItemIterator(ListContainer container) {
        this.base = container;
        // -1 means the cursor sits before the first value, so the first next() reads position 0.
        this.cursor = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor + 1 < ((IntKeyedSparseArray) this.base.iterator).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            return ((IntKeyedSparseArray) this.base.iterator).valueAt(++this.cursor);
        }
        Preconditions3.failNoElement();
        return null;
    }

    @Override
    public final void remove() {
        IntKeyedSparseArray map;
        if (this.canRemove) {
            // Before its slot is marked, the current value has its U field set to null.
            map = (IntKeyedSparseArray) this.base.iterator;
            ((a27) map.valueAt(this.cursor)).U = null;
            int index = this.cursor;
            Object[] values = map.values;
            Object value = values[index];
            Object deleted = SparseArrayMarkers.DELETED;
            // The slot is only marked deleted; compaction happens later.
            if (value != deleted) {
                values[index] = deleted;
                map.hasGarbage = true;
            }
            // Stepping back makes the following next() read this same position again; a second
            // remove() without a next() fails because canRemove is reset.
            this.cursor = index - 1;
            this.canRemove = false;
        } else {
            Preconditions4.fail("You must call next() before you can remove an element");
        }
    }
}
