/*
 * Declares a documented annotation for functions and constructors, kept in class files but not
 * visible through reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class ReplayMethodMarker
