/*
 * Adds a mutable long timestamp to the fields inherited from EntryBase.
 */
package unnamed;

public final class TimestampedEntry extends EntryBase {
    public long timestamp;
}
