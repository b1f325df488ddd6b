/*
 * Empty interface carrying the AnnotatedMarker annotation, so it serves only as a tag.
 */
package unnamed

@AnnotatedMarker
interface AnnotatedMarker2
