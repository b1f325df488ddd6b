/*
 * Wraps a LinkedHashMap in access order, so iteration runs from the least to the most recently
 * accessed entry.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruStore {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
}
