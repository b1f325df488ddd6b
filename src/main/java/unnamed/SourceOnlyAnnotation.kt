/*
 * Documented annotation that the compiler discards, never reaching binaries.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

import kotlin.annotation.AnnotationRetention

@MustBeDocumented()
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyAnnotation
