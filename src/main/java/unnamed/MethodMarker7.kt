/*
 * Marker annotation for functions, kept in class files but not visible through reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker7
