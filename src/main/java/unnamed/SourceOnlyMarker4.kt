/*
 * Source-only documented annotation whose empty Target list names no applicable element kinds.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceOnlyMarker4
