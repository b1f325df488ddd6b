/*
 * Generic marker interface without members, bounded to Preferences types.
 */
package unnamed

interface BoundedComparable<T : Preferences>
