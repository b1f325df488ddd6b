/*
 * Defines a nullability marker for parameters and type uses. Source retention drops it after
 * compilation, and it is included in generated documentation.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Keep
public annotation class TypeUseNullable
