/*
 * Empty interface marked with TypeMarker, declaring no members.
 */
package unnamed

@TypeMarker
interface AnnotatedMarker5
