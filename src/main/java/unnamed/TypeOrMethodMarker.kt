package unnamed

import kotlin.annotation.AnnotationTarget

/**
 * Marks a class or function.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class TypeOrMethodMarker
