/*
 * A class-only annotation, dropped after compilation, that carries MarkerAnnotation and
 * MetaAnnotation.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MarkerAnnotation
@MetaAnnotation
annotation class TypeMarker2
