/*
 * A read-only Map type that also exposes an untyped snapshot().
 */
package unnamed

internal interface LookupMap<K, V> : Map<K, V> {
    fun snapshot(): Any?
}
