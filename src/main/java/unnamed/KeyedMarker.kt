/*
 * A marker type with parameter K and no members.
 */
package unnamed

interface KeyedMarker<K>
