/*
 * Repeatable, source-only annotation allowed on classes, functions and constructors.
 */
package unnamed

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class RepeatableMarker3
