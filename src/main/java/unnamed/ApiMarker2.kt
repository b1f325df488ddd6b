package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * BINARY retention keeps it in class files but hides it from reflection.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class ApiMarker2
