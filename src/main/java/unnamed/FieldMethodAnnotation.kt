/*
 * Marker annotation for fields and functions, kept in the binary but not visible at runtime.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MarkerAnnotation
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class FieldMethodAnnotation
