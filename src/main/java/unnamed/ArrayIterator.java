/*
 * Walks a ListIterableBase from front to back and returns each element by index through elementAt.
 * Removal is not supported.
 */
package unnamed;

public final class ArrayIterator implements ByteIterator2 {
    public final ListIterableBase array;
    public int index;
    public final int size;

    public ArrayIterator(ListIterableBase array) {
        this.array = array;
        this.index = 0;
        // The size is read once here. hasNext and next compare against this snapshot, so later
        // size changes in the list are not seen.
        this.size = array.size();
    }

    @Override // unnamed.ByteIterator2
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // unnamed.ByteIterator2
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            ListIterableBase listIterableBase = this.array;
            this.index = i + 1;
            return listIterableBase.elementAt(i);
        }
        // Past the snapshot size, the index does not advance and the call goes to
        // Preconditions3.throwNoSuchElement.
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.ByteIterator2
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
