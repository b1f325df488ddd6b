/*
 * Pairs a long key with a byte array. Comparison reads only the key, so equal keys compare as 0
 * whatever the payloads hold.
 */
package unnamed;

/** Orders a byte payload by its long key. */
public final class LongKeyedBytes implements Comparable {
    public final long sortKey;
    public final byte[] payload;

    public LongKeyedBytes(long sortKey, byte[] payload) {
        this.sortKey = sortKey;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        LongKeyedBytes other = (LongKeyedBytes) o;
        return Long.compare(this.sortKey, other.sortKey);
    }
}
