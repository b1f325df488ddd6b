/*
 * An annotation with SOURCE retention, so the compiler discards it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention

@Retention(value = AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker12
