/*
 * Pairs an ordered event list with the index of its active entry. The constructor rejects any
 * index outside the list, unless the list is empty and the index is -1. Two histories are equal
 * only when their indexes match and RuntimeHelpers.areEqual accepts their lists, and the hash and
 * string form also combine both fields.
 */
package unnamed;

import java.util.List;

/*
 * History of navigation events.
 *
 * @property mergedHistory The complete, ordered list of events in the history.
 * @property currentIndex The index in [mergedHistory] of the currently active event.
 * If the list is empty, this is -1.
 */
public final class NavigationEventHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationEventHistory(List list, int i) {
        this.mergedHistory = list;
        this.currentIndex = i;
        // Only an empty list with -1 skips this block; an empty list with 0, or three items with
        // 3, reaches the failure.
        if (!list.isEmpty() || i != -1) {
            if (!list.isEmpty()) {
                int size = list.size();
                if (i >= 0 && i < size) {
                    return;
                }
            }
            // The reported range is 0 to size-1, which is 0 to -1 for an empty list.
            ViewUtils.fail(ErrorLogger.buildMessage(i, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '"), new IndexRange(0, mergedHistory.size() - 1, 1), "'.");
            // If fail returns, throwing null still aborts construction with a
            // NullPointerException.
            throw null;
        }
    }

    public NavigationEventHistory() {
        this(EmptyItems.INSTANCE, -1);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEventHistory.class != obj.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
        if (currentIndex == navigationEventHistory.currentIndex) {
            return RuntimeHelpers.areEqual(mergedHistory, navigationEventHistory.mergedHistory);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, index 2 adds 62 to the list's hash, and int overflow wraps.
        return mergedHistory.hashCode() + (currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}
