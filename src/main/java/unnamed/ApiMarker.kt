/*
 * Annotation for classes and functions that is kept in compiled binaries but is not visible
 * through reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ApiMarker
