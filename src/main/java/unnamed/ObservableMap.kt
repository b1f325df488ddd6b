/*
 * A read-only Map type that adds no members of its own.
 */
package unnamed

public interface ObservableMap<K, out V> : Map<K, V>
