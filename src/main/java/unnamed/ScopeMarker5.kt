package unnamed

/**
 * The empty target list means this annotation cannot be applied to any declaration.
 */
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class ScopeMarker5 {
    @Retention(AnnotationRetention.BINARY)
    annotation class ScopeMarkerTarget
}
