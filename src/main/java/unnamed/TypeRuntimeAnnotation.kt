package unnamed

import androidx.annotation.Keep as KeepAnnotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * RUNTIME retention on classes, so reflection can read it.
 */
@KeepAnnotation
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeRuntimeAnnotation
