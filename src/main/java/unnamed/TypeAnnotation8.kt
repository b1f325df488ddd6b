/*
 * A source-only marker for classes and annotation classes that takes no parameters.
 */
package unnamed

@Marker
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
annotation class TypeAnnotation8
