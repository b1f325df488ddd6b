/*
 * Documented class-only annotation; with no Retention given, Kotlin's default runtime retention
 * applies.
 */
package unnamed

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
annotation class RetainedMarker2
