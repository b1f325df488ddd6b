package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

/**
 * Source retention: the compiler drops it, so it is absent at runtime.
 */
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarkerAnnotation
