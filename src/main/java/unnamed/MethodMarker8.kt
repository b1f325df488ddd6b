package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Binary retention stores it in class files but hides it from reflection; functions only.
 */
@MarkerAnnotation
@RuntimeAnnotationType
@KeepAnnotation
@ExperimentalAnnotation
@MigrationMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker8
