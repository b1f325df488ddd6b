/*
 * Member-less marker annotation kept in binaries, with no declared target restriction.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
annotation class StableApi
