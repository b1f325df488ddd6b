/*
 * A memberless interface that carries only the ClassMarker annotation.
 */
package unnamed

@ClassMarker
interface MetadataMarker
