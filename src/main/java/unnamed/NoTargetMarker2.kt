package unnamed

@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
@Target
annotation class NoTargetMarker2
