package unnamed

/**
 * Source retention means the marker is dropped at compilation and is absent at runtime. It applies
 * to fields only.
 */
@KeepAnnotation
@ExperimentalAnnotation
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldSourceMarker
