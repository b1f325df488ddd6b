/*
 * An annotation for annotation classes only, kept in compiled output but not visible to
 * reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
@MetaMarker
public annotation class MetaAnnotation4
