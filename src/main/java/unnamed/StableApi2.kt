/*
 * Annotation with binary retention and no target restriction or members.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
annotation class StableApi2
