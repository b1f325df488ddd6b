/*
 * Track list that is always empty: iteration yields the shared empty iterator, find returns null
 * for any key, and contains defers to NavHelper.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyTree implements TrackList {
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterators.INSTANCE;
    }

    @Override
    public boolean contains(n14 key) {
        return NavHelper.contains(this, key);
    }

    @Override
    public Node2 find(n14 key) {
        return null;
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
