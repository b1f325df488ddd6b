package unnamed

import androidx.annotation.Keep as KeepAnnotation

/**
 * Kept at runtime and allowed only on functions, so reflection can read it.
 */
@KeepAnnotation
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MigrationMarker
annotation class MethodMarkerAnnotation
