/*
 * Member-less annotation kept in class files but not visible through runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MarkerAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker4
