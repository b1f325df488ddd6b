package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Binary retention on functions only. It is stored in bytecode but cannot be read through runtime
 * reflection.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryMethodMarker
