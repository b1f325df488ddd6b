package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Kept in class files but not visible to runtime reflection. It applies to classes and functions.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeMethodMarker
