/*
 * Generic type over non-null key and value types that declares no members.
 */
package unnamed

interface KeyValueHolder<Key : Any, Value : Any>
