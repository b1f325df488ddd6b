/*
 * Documented annotation with source retention, so it is absent from compiled output.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarkerAnnotation
