/*
 * Annotation stored in binaries but invisible to reflection; empty target list.
 */
package unnamed

@Target()
@Retention(AnnotationRetention.BINARY)
annotation class UnstableApiMarker
