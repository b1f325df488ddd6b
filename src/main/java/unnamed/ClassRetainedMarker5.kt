/*
 * Declares a marker annotation kept in class files but hidden from reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@RuntimeAnnotationType
@AnnotationTypeMarker
annotation class ClassRetainedMarker5
