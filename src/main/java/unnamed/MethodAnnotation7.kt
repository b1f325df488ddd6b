/*
 * Documented annotation for functions only, kept in bytecode but not exposed to reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
@Retention(BINARY)
@MustBeDocumented
annotation class MethodAnnotation7
