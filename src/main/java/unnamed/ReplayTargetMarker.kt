/*
 * Declares a documented annotation for classes and functions, kept in class files but not visible
 * through reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ReplayTargetMarker
