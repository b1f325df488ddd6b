package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Applies only to classes, and BINARY retention keeps it out of reflection.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class TypeMarker22(
)
