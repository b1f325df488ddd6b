/*
 * Documented, source-only marker for classes, functions and constructors; dropped when compiled.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class Tracked
