/*
 * Annotation for classes and functions, written to bytecode but not visible through reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(CLASS, FUNCTION)
@Retention(BINARY)
annotation class TypeAndMethodMarker3
