package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

/**
 * Source retention means the marker is dropped at compilation and is absent at runtime. It applies
 * to fields only.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldSourceMarker
