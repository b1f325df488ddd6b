/*
 * Annotation usable on functions only, kept in class files but not visible to reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker12
