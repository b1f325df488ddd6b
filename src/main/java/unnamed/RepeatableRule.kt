package unnamed

@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS
)
/**
 * Repeatable, so one declaration may carry this annotation several times.
 */
@Retention(AnnotationRetention.BINARY)
@Repeatable
@MustBeDocumented
annotation class RepeatableRule
