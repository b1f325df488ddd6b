/*
 * A marker annotation for classes and functions, kept in binaries only.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class ScopeMarker2
