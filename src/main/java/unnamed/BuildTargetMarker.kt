/*
 * Marker annotation for classes, functions and constructors, kept in binaries only.
 */
package unnamed

@RuntimeAnnotationType
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MarkerAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class BuildTargetMarker
