/*
 * Meta-annotation marker for annotation classes, kept only in source.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Target(ANNOTATION_CLASS)
@Retention(SOURCE)
annotation class AnnotationTypeMarker3
