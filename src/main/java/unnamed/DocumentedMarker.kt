/*
 * Annotation for classes, functions and constructors, kept in binary output and documented.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MigrationMarker
public annotation class DocumentedMarker
