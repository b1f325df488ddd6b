/*
 * An annotation for annotation classes only; it is kept at runtime, documented, and applied to
 * itself as well.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MarkerAnnotation
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@MigrationMarker
annotation class MarkerAnnotation
