/*
 * Declares a function annotation stored in compiled output but not visible to reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MigrationMarker
annotation class MethodMarker14
