/*
 * A documented marker annotation that is kept only in source.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker7
