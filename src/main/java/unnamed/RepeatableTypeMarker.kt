package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Class marker kept only in source that may be applied several times to one class.
 */
@Repeatable
@Target(CLASS)
@Retention(SOURCE)
annotation class RepeatableTypeMarker
