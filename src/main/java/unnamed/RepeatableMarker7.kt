/*
 * Declares a repeatable marker annotation for functions and classes, kept at runtime so reflection
 * can read it.
 */
package unnamed

@RuntimeTypeMethodMarker
@Repeatable
@Retention(value = AnnotationRetention.RUNTIME)
@Target(
    allowedTargets = [AnnotationTarget.FUNCTION, AnnotationTarget.CLASS],
)
annotation class RepeatableMarker7
