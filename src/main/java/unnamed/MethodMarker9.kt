package unnamed

/**
 * Binary retention keeps it in class files without runtime reflection, on functions only.
 */
@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker9
