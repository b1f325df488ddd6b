package unnamed

/**
 * Internal annotation for classes only, kept in binaries, not reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
internal annotation class TypeMarker9
