/*
 * Meta-annotation for annotation classes, kept in class files and itself annotated with ai2.
 */
package unnamed

@ai2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class InternalMarker
