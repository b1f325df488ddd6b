/*
 * Marker annotation for annotation classes only, kept in class files but hidden from runtime
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
@RuntimeAnnotationType
annotation class AnnotationMarker2
