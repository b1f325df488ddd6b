package unnamed

/**
 * SOURCE retention means the compiler drops it before class files are written.
 */
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyAnnotation
