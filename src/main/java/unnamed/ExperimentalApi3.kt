/*
 * Annotation for classes, functions and constructors, stored in compiled classes but invisible to
 * reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MigrationMarker
annotation class ExperimentalApi3
