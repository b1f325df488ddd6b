package unnamed

/**
 * Source retention: the compiler drops it, so it never reaches class files.
 */
@RuntimeAnnotationType
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@MarkerAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class ParameterTypeMarker
