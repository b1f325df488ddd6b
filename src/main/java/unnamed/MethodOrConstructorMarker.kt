package unnamed

import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Marker annotation for functions and constructors, with Kotlin's default runtime retention.
 */
@Target(FUNCTION, CONSTRUCTOR)
annotation class MethodOrConstructorMarker
