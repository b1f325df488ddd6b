/*
 * Runtime-retained annotation for classes, itself annotated with MarkerAnnotation.
 */
package unnamed

@MarkerAnnotation
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class ScreenMarker2
