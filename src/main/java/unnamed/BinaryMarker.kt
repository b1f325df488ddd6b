/*
 * Marker annotation with no parameters, kept in compiled class files but not visible through
 * runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
annotation class BinaryMarker
