/*
 * Annotation for functions and classes that is stored in class files but is not visible through
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@RuntimeAnnotationType
@MarkerAnnotation
annotation class Marker16()
