/*
 * Documented, binary-retained annotation that is allowed only on functions.
 */
package unnamed

@MustBeDocumented
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
@Retention(value = AnnotationRetention.BINARY)
annotation class MethodMarker5
