/*
 * Declares a marker annotation dropped after compilation, so class files never contain it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@RuntimeAnnotationType
annotation class SourceMarker3
