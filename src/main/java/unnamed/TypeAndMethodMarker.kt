/*
 * Declares a documented marker annotation for classes and functions, kept in class files only.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MigrationMarker
annotation class TypeAndMethodMarker
