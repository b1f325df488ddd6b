/*
 * Declares a parameterless marker annotation that reflection can read at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker5
