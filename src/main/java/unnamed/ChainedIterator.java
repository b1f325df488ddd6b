/*
 * One iterator with two behaviours selected by kind. Kind 0, built from a CookieJarIterable, walks
 * its cookies iterator and turns each entry into a SnapshotWrapper. Kind 1 walks a LinkedNode
 * chain held in source, advancing source on each next. Neither kind supports remove.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final int kind;
    public Object source;

    public ChainedIterator(CookieJarIterable cookieJarIterable) {
        this.kind = 0;
        source = cookieJarIterable;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return ((Iterator) ((CookieJarIterable) source).cookies).hasNext();
            default:
                return (LinkedNode) source != null;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                final CookieJarIterable iterable = (CookieJarIterable) source;
                final NamedEntry cookie = (NamedEntry) ((Iterator) iterable.cookies).next();
                // The cookie key's id is resolved through the items reference, and the value is
                // passed through ValueConverter.
                return new SnapshotWrapper(((SnapshotWrapper) iterable.items).reference.resolve(cookie.key.id), ValueConverter.convert(cookie.value));
            default: {
                final LinkedNode current = (LinkedNode) source;
                ChainedIterator chainedIterator;
                AbstractMemberWrapper memberWrapper;
                if (current != null) {
                    chainedIterator = this;
                    memberWrapper = (AbstractMemberWrapper) current.value;
                    // Advancing source to the next node makes the following call return the next
                    // value, and hasNext becomes false after the last node.
                    chainedIterator.source = (LinkedNode) current.next;
                } else {
                    Preconditions3.failNoElement();
                    memberWrapper = null;
                }
                return memberWrapper;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("remove called on immutable collection");
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The chain starts empty, so hasNext is false until source is assigned a node.
     */
    public ChainedIterator() {
        this.kind = 1;

        this.source = null;
    }
}
