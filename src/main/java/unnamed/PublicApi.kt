/*
 * Documented marker annotation for classes and functions, kept in binaries, hidden from
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public annotation class PublicApi
