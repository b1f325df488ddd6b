package unnamed

/**
 * Internal source-only annotation; its empty target list names no element to annotate.
 */
@Retention(AnnotationRetention.SOURCE)
@Target()
internal annotation class SourceOnlyMarker15
