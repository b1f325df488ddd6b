/*
 * Documented marker annotation with default targets, retained in compiled binaries.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public annotation class ExperimentalMarker2
