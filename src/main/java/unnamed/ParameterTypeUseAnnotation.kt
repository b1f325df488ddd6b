/*
 * Source-only marker for parameters and type uses; the compiler drops it from class files.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class ParameterTypeUseAnnotation
