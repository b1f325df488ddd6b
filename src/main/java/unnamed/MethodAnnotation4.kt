/*
 * Marker annotation for functions, kept in the binary but not visible at runtime.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MarkerAnnotation
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodAnnotation4
