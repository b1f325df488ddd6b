package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

/**
 * Function-only marker, stored in the binary but not visible to runtime reflection.
 */
@MarkerAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodAnnotation4
