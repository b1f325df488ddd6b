package unnamed

/**
 * Stored in compiled classes only, so reflection at runtime cannot find it.
 */
@MarkerAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker
