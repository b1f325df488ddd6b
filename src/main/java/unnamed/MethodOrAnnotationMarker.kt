/*
 * Binary-retained annotation that is allowed on functions and on other annotation classes.
 */
package unnamed

@Target(allowedTargets = [AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS])
@Retention(value = AnnotationRetention.BINARY)
annotation class MethodOrAnnotationMarker
