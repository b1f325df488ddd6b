package unnamed

/**
 * BINARY retention keeps it in class files but hides it from reflection.
 */
@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeAnnotation
