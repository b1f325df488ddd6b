package unnamed

/**
 * Kept at runtime for reflection; no target restriction is declared.
 */
@AnnotationMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedMarker5
