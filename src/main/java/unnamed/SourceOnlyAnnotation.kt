package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention: the compiler drops it, so class files and reflection never see it.
 */
@ExperimentalAnnotation()
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyAnnotation
