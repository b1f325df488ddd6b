/*
 * Keeps index results to entries between a start key and an end key, both inclusive, and hands the
 * remaining work to a DelegateFilter on the same index. The constructor fixes the bounds from a
 * SearchWindow: a missing start becomes IndexEntry.MIN, and a missing end becomes the index's
 * maxEntry. filter and combine replace out-of-range values with NullValues.EMPTY before the
 * delegate sees them.
 */
package unnamed;

import java.util.Comparator;

public final class KeyRangeFilter implements IndexFilter {
    public final DelegateFilter keyRange;
    public final IndexDescriptor index;
    public final IndexEntry startKey;
    public final IndexEntry endKey;

    public KeyRangeFilter(SearchWindow searchWindow) {
        IndexDescriptor searchIndex;
        // The delegate and this filter share the window's index, which also serves as the
        // Comparator for the range checks.
        this.keyRange = new DelegateFilter(searchIndex = searchWindow.index);
        this.index = searchIndex;
        IndexEntry start;
        if (searchWindow.hasStart()) {
            if (!searchWindow.hasStart()) {
                Preconditions4.fail("Cannot get index start name if start has not been set");
                throw null;
            }
            ValueKey startName = searchWindow.startName;
            // A start value with no name is paired with ValueKey.MIN_KEY.
            if (startName == null) {
                startName = ValueKey.MIN_KEY;
            }
            IndexDescriptor startIndex = searchWindow.index;
            if (!searchWindow.hasStart()) {
                Preconditions4.fail("Cannot get index start value if start has not been set");
                throw null;
            }
            start = startIndex.createEntry(startName, searchWindow.startValue);
        } else {
            start = IndexEntry.MIN;
        }

        this.startKey = start;
        PageSource endValue = searchWindow.endValue;
        IndexEntry end;
        // An end exists exactly when the window's endValue is non-null.
        if (endValue != null) {
            if (endValue == null) {
                Preconditions4.fail("Cannot get index end name if start has not been set");
                throw null;
            }
            ValueKey endName = searchWindow.endName;
            if (endName == null) {
                // An end value with no name is paired with ValueKey.MAX_KEY.
                endName = ValueKey.MAX_KEY;
            }
            IndexDescriptor endIndex = searchWindow.index;
            if (endValue == null) {
                Preconditions4.fail("Cannot get index end value if start has not been set");
                throw null;
            }
            end = endIndex.createEntry(endName, endValue);
        } else {
            end = searchWindow.index.maxEntry();
        }

        this.endKey = end;
    }

    @Override
    public IndexResult filter(IndexResult set, ValueKey fieldName, PageSource value, FilterSet existingSets, Callback callback, ConnectionHolder connections) {
        // The delegate is still called with fieldName; only the value is swapped for EMPTY when
        // the entry falls outside the range.
        PageSource filteredValue = !this.isInRange(new IndexEntry(fieldName, value)) ? NullValues.EMPTY : value;
        return this.keyRange.filter(set, fieldName, filteredValue, existingSets, callback, connections);
    }

    @Override
    public IndexResult postProcess(IndexResult existingEntries, PageSource providerData) {
        return existingEntries;
    }

    /**
     * A leaf on the right makes the whole result an empty result on this index. Otherwise each
     * child of right outside the range is set to EMPTY. The delegate's combine then runs on left
     * and this result, and the result built here is returned.
     */
    @Override
    public IndexResult combine(IndexResult left, IndexResult right, ConnectionHolder connection) {
        IndexResult result;
        if (right.node.isLeaf()) {
            result = new IndexResult(NullValues.EMPTY, this.index);
        } else {
            // The copy starts from right's node with its priority set to EMPTY and keeps right's
            // index and indexed entries.
            result = new IndexResult(right.node.withPriority(NullValues.EMPTY), right.index, right.indexedEntries);

            // Entries outside the range are replaced by the empty value.
            for (IndexEntry entry : (Iterable<IndexEntry>) right) {
                if (!this.isInRange(entry)) {
                    result = result.updateChild(entry.name, NullValues.EMPTY);
                }
            }
        }

        this.keyRange.combine(left, result, connection);
        return result;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Inclusive at both ends: with start s and end e, entry x passes when compare(s, x) <= 0 and
     * compare(x, e) <= 0, so an entry equal to s or e is kept.
     */
    public final boolean isInRange(IndexEntry indexKey) {
        IndexEntry start = this.startKey;
        Comparator comparator = this.index;
        return comparator.compare(start, indexKey) <= 0 && comparator.compare(indexKey, this.endKey) <= 0;
    }

    @Override
    public IndexDescriptor getIndex() {
        return this.index;
    }

    @Override
    public DelegateFilter getDelegate() {
        return this.keyRange;
    }
}
