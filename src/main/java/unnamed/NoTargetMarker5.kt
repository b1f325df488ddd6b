package unnamed

@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target
public annotation class NoTargetMarker5
