package unnamed

/**
 * Name under which the annotated [Navigator] is registered.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorName(
    val value: String
)
