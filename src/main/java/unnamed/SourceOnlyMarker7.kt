package unnamed

/**
 * SOURCE retention means the compiler drops it, so nothing sees it at runtime.
 */
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker7
