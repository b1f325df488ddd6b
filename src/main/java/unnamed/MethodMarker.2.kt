package unnamed

/**
 * BINARY retention keeps it in class files but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@KeepAnnotation
@ExperimentalAnnotation
@MigrationMarker
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker
