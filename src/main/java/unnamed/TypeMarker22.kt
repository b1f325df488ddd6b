package unnamed

/**
 * Applies only to classes, and BINARY retention keeps it out of reflection.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class TypeMarker22(
)
