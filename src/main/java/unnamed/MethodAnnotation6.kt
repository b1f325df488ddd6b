package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

/**
 * BINARY retention keeps it in compiled output but hidden from reflection.
 */
@InternalMarker
@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class MethodAnnotation6()
