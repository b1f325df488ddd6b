package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Wrapped list view that additionally marks itself as supporting random access.
 */
public final class RandomAccessList extends WrappedListView implements RandomAccess {
    /**
     * All arguments go unchanged to WrappedListView; no extra state is kept.
     */
    public RandomAccessList(MapBasedMultimap multimap, Object key, List list, WrappedListView parent) {
        super(multimap, key, list, parent);
    }
}
