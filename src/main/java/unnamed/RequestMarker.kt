/*
 * Defines an internal annotation for fields and functions that is kept in source only and is
 * absent at run time.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(SOURCE)
@Target(FIELD, FUNCTION)
@MarkerAnnotation
@RuntimeAnnotationType
internal annotation class RequestMarker
