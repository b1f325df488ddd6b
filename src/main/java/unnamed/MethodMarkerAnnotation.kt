/*
 * Documented function annotation, kept at runtime and by Keep, itself marked MigrationMarker.
 */
package unnamed

import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MigrationMarker
annotation class MethodMarkerAnnotation
