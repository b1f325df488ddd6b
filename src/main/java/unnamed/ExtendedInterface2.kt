/*
 * Interface with no members of its own; it only carries what Markers declares.
 */
package unnamed

interface ExtendedInterface2 : Markers
