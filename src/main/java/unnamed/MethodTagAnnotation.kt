/*
 * Function-only marker annotation with no members, kept at runtime for reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodTagAnnotation
