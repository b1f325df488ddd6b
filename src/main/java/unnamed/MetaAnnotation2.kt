/*
 * Annotation with an empty target list, so no declaration can carry it; it is kept in binary form
 * only.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class MetaAnnotation2
