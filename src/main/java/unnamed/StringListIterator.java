/*
 * Read-only ListIterator over a delegate that must be assigned to the public field before use.
 * Each element returned by next or previous is cast to String, so a non-String element throws
 * ClassCastException. Every mutating method throws UnsupportedOperationException; add and set cast
 * their argument first, so a non-String argument throws ClassCastException instead.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator delegate;

    @Override
    public final void add(Object obj) {
        String element = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String element = (String) obj;
        throw new UnsupportedOperationException();
    }
}
