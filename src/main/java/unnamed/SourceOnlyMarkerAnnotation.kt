package unnamed

/**
 * Source retention: the compiler drops it, so it is absent at runtime.
 */
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarkerAnnotation
