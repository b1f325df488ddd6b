/*
 * Documented marker annotation stored in class files but hidden from runtime reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class Tagged3
