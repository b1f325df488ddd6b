/*
 * Declares an undocumented marker annotation for classes and functions, kept in class files only.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeAndMethodRetainedMarker
