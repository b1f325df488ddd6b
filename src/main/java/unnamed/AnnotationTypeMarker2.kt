/*
 * Marker annotation usable only on annotation classes, retained in binaries.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class AnnotationTypeMarker2
