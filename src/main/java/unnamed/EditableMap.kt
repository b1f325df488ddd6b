/*
 * Joins the read-only Map and LookupMap contracts under one internal type without adding members.
 */
package unnamed

internal interface EditableMap<K, V> : Map<K, V>, LookupMap<K, V>
