package unnamed

@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class BinaryRetainedMarker
