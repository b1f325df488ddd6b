/*
 * Marker annotation for value parameters and types, kept only in source.
 */
package unnamed

@RuntimeAnnotationType
@MarkerAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class ParameterTypeMarker
