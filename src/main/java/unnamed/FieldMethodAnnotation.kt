package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

/**
 * Marker for fields and functions, kept in the binary but not visible to reflection.
 */
@MarkerAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class FieldMethodAnnotation
