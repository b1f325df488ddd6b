/*
 * Declares a documented annotation kept in class files, for classes and annotation classes.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@TypeMarker
annotation class DocumentedTypeMarker
