/*
 * Walks every value of a map-backed multimap by going through the map's entries and, inside each
 * entry, through its value collection. The collection being read is kept, so remove can drop its
 * entry once it empties and keep the owner's total size in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValueIterator implements Iterator {

    public final MapBackedMultimap owner;
    public final Iterator entries;

    public Object currentKey;

    public Collection currentCollection;

    public Iterator valueIterator;

    public MultimapValueIterator(MapBackedMultimap owner) {
        this.owner = owner;
        this.entries = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting from an empty iterator makes the first call to next pull in the first entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Assumes that no stored collection is empty, because next moves ahead by only one entry
        // before it reads a value.
        return entries.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            currentKey = entry.getKey();
            currentCollection = (Collection) entry.getValue();
            valueIterator = currentCollection.iterator();
        }

        return valueIterator.next();
    }

    @Override
    public final void remove() {
        // Valid only after next. Removing the last value of a collection also removes that
        // collection's map entry.
        valueIterator.remove();
        Collection collection = currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            entries.remove();
        }

        // The owner's total count goes down by exactly one for each value removed.
        owner.totalSize--;
    }
}
