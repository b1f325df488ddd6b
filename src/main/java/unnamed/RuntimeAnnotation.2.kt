package unnamed

/**
 * RUNTIME retention keeps this annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeAnnotation
