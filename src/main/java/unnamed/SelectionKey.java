/*
 * Pairs a filter set with a search window to form a value key; equality, hashing and printing all
 * use both parts.
 */
package unnamed;

public final class SelectionKey {
    public final FilterSet cacheKey;
    public final SearchWindow options;

    public SelectionKey(FilterSet uri, SearchWindow window) {
        cacheKey = uri;
        options = window;
    }

    /**
     * Builds a key that uses SearchWindow.DEFAULT as its window.
     */
    public static SelectionKey forKey(FilterSet uri) {
        return new SelectionKey(uri, SearchWindow.DEFAULT);
    }

    public final boolean isSatisfied() {
        // Satisfied needs both an empty window and the NONE index, so a key from forKey passes
        // only if the default window meets both conditions.
        return options.isEmpty()
                && options.index.equals(WindowIndex.NONE);
    }

    @Override
    public boolean equals(Object i) {
        if (this == i) {
            return true;
        }
        // The exact-class check means only SelectionKey instances can match, and null returns
        // false.
        if (i == null || getClass() != i.getClass()) {
            return false;
        }
        SelectionKey key = (SelectionKey) i;
        if (!cacheKey.equals(key.cacheKey)) {
            return false;
        }
        return options.equals(key.options);
    }

    @Override
    public int hashCode() {
        int v = cacheKey.hashCode();
        v = 31 * v + options.hashCode();
        return v;
    }

    @Override
    public String toString() {
        // Prints as the filter set, a colon, then the window.
        return cacheKey + ":" + options;
    }
}
