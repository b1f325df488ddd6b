/*
 * Extends KeyValueHolder with the same Key and Value types, adding nothing.
 */
package unnamed

interface CachingMap<Key, Value> : KeyValueHolder<Key, Value>
