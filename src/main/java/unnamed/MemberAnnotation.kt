/*
 * Documented marker for fields and functions, kept in binaries, not reflection-visible.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Keep
@MustBeDocumented()
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class MemberAnnotation
