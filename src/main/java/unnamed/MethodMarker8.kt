package unnamed

/**
 * Binary retention stores it in class files but hides it from reflection; functions only.
 */
@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@KeepAnnotation
@ExperimentalAnnotation
@MigrationMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker8
