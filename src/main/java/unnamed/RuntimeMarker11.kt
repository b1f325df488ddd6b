/*
 * Declares a marker annotation that reflection can still read at runtime.
 */
package unnamed

@AnnotationTypeMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker11
