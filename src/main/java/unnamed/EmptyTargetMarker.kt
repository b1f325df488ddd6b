/*
 * Marker annotation declared with an empty target list, retained in binaries.
 */
package unnamed

@Target()
@Retention(AnnotationRetention.BINARY)
public annotation class EmptyTargetMarker
