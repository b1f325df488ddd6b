/*
 * Function-only marker annotation, stored in binaries but not available through reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker10
