/*
 * Documented annotation for classes and functions, kept at runtime by Kotlin's default retention.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(CLASS, FUNCTION)
@MustBeDocumented
annotation class ElementMarker
