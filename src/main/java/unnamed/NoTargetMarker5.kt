package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation
import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target
public annotation class NoTargetMarker5
