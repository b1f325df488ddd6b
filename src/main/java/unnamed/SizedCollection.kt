/*
 * Adds emptiness and size queries to Matcher3 and Pollable.
 */
package unnamed

public interface SizedCollection<V> : Matcher3<V>, Pollable<V> {
    public fun isEmpty(): Boolean

    public fun size(): Int
}
