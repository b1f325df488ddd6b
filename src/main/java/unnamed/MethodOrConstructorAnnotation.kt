package unnamed

/**
 * An annotation on a method or constructor.
 */

@Marker
@Stable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class MethodOrConstructorAnnotation
