/*
 * Base for read-only collections: add, addAll, clear, remove, removeAll and retainAll throw
 * UnsupportedOperationException, and subclasses supply contains, copyIntoArray, iteration and list
 * conversion. toArray sizes or reuses the caller's array, then fills it through copyIntoArray.
 * Serialization goes through writeReplace to a SerializedCollection holding the elements, and
 * readObject rejects direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    private static final long serialVersionUID = 912559;
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    public abstract int copyIntoArray(int offset, Object[] destination);

    /**
     * Subclasses backed by an array may return it here, with startIndex() and endIndex() bounding
     * their elements; null means no such array.
     */
    public Object[] internalArray() {
        return null;
    }

    public abstract boolean isPartial();

    public abstract ReadOnlyIterator createIterator();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray calls these only when internalArray() is non-null, so array-backed subclasses must
     * override both bounds.
     */
    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableLists asImmutableList();

    public Object writeReplace() {
        return new SerializedCollection(toArray(EMPTY_ARRAY));
    }

    /**
     * Direct deserialization always fails; streams hold the writeReplace form instead.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // A too-small array is replaced: array-backed subclasses copy their range straight into
        // the caller's component type, while others get a fresh array of that type with length
        // size, filled below.
        if (other.length < size) {
            Object[] array = internalArray();
            if (array != null) {
                return Arrays.copyOfRange(array, startIndex(), endIndex(), other.getClass());
            }
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(0, other);
        return other;
    }

    @Override
    public final Spliterator spliterator() {
        // Builds the spliterator from this collection's iterator and size(), reporting the given
        // characteristics flags.
        return Spliterators.spliterator(this, 1296);
    }
}
