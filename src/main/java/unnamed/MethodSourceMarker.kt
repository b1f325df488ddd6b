/*
 * Annotation for functions only, discarded by the compiler and present in source alone.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(SOURCE)
@Target(FUNCTION)
annotation class MethodSourceMarker
