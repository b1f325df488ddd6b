/*
 * Wraps a string key and bases equality and hashing on the key alone, so wrappers with equal keys
 * match whatever cachedDelegate holds.
 */
package unnamed;

public final class KeyedStringWrapper implements KeyedResource {
    public volatile KeyedResource cachedDelegate;
    public final String key;

    public KeyedStringWrapper(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact class rather than instanceof; a null key makes equals and hashCode
        // throw.
        if (KeyedStringWrapper.class == other.getClass()) {
            return this.key.equals(((KeyedStringWrapper) other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

}
