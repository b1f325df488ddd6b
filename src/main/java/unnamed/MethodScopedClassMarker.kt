/*
 * Marker for functions and annotations, kept in compiled classes but not readable by reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.ANNOTATION_CLASS,
)
annotation class MethodScopedClassMarker
