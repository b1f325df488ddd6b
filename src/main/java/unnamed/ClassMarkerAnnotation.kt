/*
 * Declares an annotation for classes, fields and functions, kept in compiled binaries but
 * invisible to reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMarkerAnnotation
