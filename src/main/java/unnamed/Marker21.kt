/*
 * An internal marker interface with no members of its own.
 */
package unnamed

internal interface Marker21
