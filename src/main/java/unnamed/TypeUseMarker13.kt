/*
 * Documented, binary-retained marker for functions, type parameters and type uses.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public annotation class TypeUseMarker13
