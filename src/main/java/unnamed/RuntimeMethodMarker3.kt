/*
 * Marker for functions and constructors that stays readable through reflection at runtime.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class RuntimeMethodMarker3
