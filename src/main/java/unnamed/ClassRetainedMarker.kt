/*
 * Marker annotation kept in compiled class files but invisible to runtime reflection.
 */
package unnamed

@MarkerAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker
