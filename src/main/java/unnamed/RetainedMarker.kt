/*
 * Annotation kept in compiled class files but not visible through runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
annotation class RetainedMarker
