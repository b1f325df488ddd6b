package unnamed

@ExperimentalMarker
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
annotation class ServiceMarker
