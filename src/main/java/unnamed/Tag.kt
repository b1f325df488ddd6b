/*
 * A module-internal interface with no members.
 */
package unnamed

internal interface Tag
