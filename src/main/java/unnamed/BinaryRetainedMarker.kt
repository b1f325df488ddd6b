package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class BinaryRetainedMarker
