/*
 * Annotation only for annotation classes, kept in binary output.
 */
package unnamed

@Target(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@Retention(value = AnnotationRetention.BINARY)
annotation class AnnotationTypeMarker4
