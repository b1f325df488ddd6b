/*
 * Marker annotation for classes and functions, kept in class files but hidden from runtime
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
@RuntimeAnnotationType
annotation class ConfigMarker3
