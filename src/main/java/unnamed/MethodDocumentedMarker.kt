/*
 * Declares a documented marker annotation for functions, kept in class files only.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MigrationMarker
annotation class MethodDocumentedMarker
