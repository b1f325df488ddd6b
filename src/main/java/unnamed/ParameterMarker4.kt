/*
 * Binary-retained marker that may be applied only to value parameters.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ParameterMarker4
