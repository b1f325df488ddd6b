/*
 * Marks functions, type parameters and type uses; kept in class files but not visible to runtime
 * reflection.
 */
package unnamed

@MarkerAnnotation
@MetaAnnotation
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE,
)
annotation class ApiMarker4
