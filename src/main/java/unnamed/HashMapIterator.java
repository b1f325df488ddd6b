package unnamed;

import java.util.Iterator;

/**
 * Iterates a segmented ReferenceMap segment by segment, bucket by bucket, then along each bucket's
 * chain, skipping nodes whose get() yields null.
 */
public final class HashMapIterator implements Iterator {
    public int index;
    public ReferenceNode[] table;
    public ReferenceNode nextEntry;
    public ReferenceKey currentEntry;
    public ReferenceKey lastReturned;
    public int tableIndex;
    public final ReferenceMap map;

    public HashMapIterator(final ReferenceMap map) {
        this.map = map;
        advanceTable();
    }

    /**
     * Loops until currentEntry holds an entry or every segment is used up; a no-op while an entry
     * is already waiting.
     */
    public final void advance() {
        while (currentEntry == null) {
            final ReferenceNode node = nextEntry;
            if (node != null) {
                nextEntry = node.getNext();
            }
            ReferenceNode candidate;
            // walk the current table, moving to the next segment's table when it runs out
            while (true) {
                candidate = nextEntry;
                if (candidate != null) {
                    break;
                }
                // Null once the last segment has been passed, which ends the walk.
                final ReferenceNode[] nodes = table;
                if (nodes == null) {
                    break;
                }
                final int i = index;
                if (i >= nodes.length) {
                    advanceTable();
                    // Reset after advanceTable so the new table starts at bucket 0.
                    index = 0;
                    continue;
                }
                nextEntry = nodes[i];
                index = i + 1;
            }
            if (candidate == null) {
                return;
            }
            // A null result keeps looping; nextEntry still points at this node, so the next pass
            // starts from its successor.
            currentEntry = candidate.get();
        }
    }

    /**
     * Loads the next segment's table, or leaves table null once tableIndex has run past the last
     * segment.
     */
    public final void advanceTable() {
        nextEntry = null;
        table = null;
        final int segment = this.tableIndex;
        final ReferenceSegment[] segments = map.segments;
        if (segment < segments.length) {
            table = segments[segment].table;
            this.tableIndex++;
        }
    }

    @Override
    public final boolean hasNext() {
        advance();
        return currentEntry != null;
    }

    @Override
    public final Object next() {
        advance();
        final ReferenceKey entry = currentEntry;
        if (entry != null) {
            lastReturned = entry;
            // Cleared so the next call advances instead of returning the same entry.
            currentEntry = null;
            return entry;
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        final ReferenceKey entry = lastReturned;
        boolean hasLast;
        if (entry != null) {
            hasLast = true;
        } else {
            hasLast = false;
        }

        if (hasLast) {
            map.remove(entry.key);
            return;
        }
        Preconditions4.checkState("No element to remove");
    }
}
