/*
 * Function marker kept in compiled binaries but not visible through reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(BINARY)
@Target(FUNCTION)
annotation class CompileTimeMethodAnnotation
