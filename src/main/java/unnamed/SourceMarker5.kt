package unnamed

/**
 * Internal marker the compiler drops; it exists only in source.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceMarker5
