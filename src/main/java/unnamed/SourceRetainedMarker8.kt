package unnamed

/**
 * Source retention means the marker is not in compiled classes and reflection never sees it.
 */
@AnnotationMarker
@Retention(AnnotationRetention.SOURCE)
annotation class SourceRetainedMarker8
