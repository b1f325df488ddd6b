/*
 * Class marker annotation with runtime retention, so reflection can read it.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@TypeMarkerAnnotation
annotation class RuntimeTypeAnnotation
