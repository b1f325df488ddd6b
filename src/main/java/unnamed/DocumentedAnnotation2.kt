/*
 * Documented marker annotation for classes and functions, stored in binaries but not readable
 * through reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@DocumentedAnnotation
annotation class DocumentedAnnotation2
