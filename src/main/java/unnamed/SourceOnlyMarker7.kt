package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

/**
 * SOURCE retention means the compiler drops it, so nothing sees it at runtime.
 */
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker7
