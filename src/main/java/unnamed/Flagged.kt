/*
 * Documented marker annotation kept in class files but hidden from runtime reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class Flagged
