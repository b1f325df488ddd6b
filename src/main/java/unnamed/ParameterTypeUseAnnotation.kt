package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Source retention, so the marker is gone after compilation and cannot be read.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class ParameterTypeUseAnnotation
