/*
 * A function-only annotation with binary retention that is documented and marked Keep so code
 * shrinkers retain it.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@MarkerAnnotation
@RuntimeAnnotationType
@Keep
@MustBeDocumented
@MigrationMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker8
