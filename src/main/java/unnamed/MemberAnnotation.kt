package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * BINARY retention keeps it in class files but hidden from reflection. It applies to fields and
 * functions only.
 */
@KeepAnnotation
@ExperimentalAnnotation()
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class MemberAnnotation
