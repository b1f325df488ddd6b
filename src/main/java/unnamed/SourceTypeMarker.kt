package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Kept only in source, so it is discarded by the compiler and never visible through reflection.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceTypeMarker
