/*
 * Annotation for classes and functions that is readable through reflection at runtime.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeMethodMarker
