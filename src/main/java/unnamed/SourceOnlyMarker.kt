package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * No target restriction; source retention drops it from compiled output.
 */
@MetaAnnotation
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker
