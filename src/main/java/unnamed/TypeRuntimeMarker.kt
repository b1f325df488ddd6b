/*
 * Declares a class-level marker annotation that stays readable by reflection at run time.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@ElementMarker
annotation class TypeRuntimeMarker
