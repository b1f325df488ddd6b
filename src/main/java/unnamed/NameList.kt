package unnamed

import androidx.annotation.Keep as KeepAnnotation

/**
 * Runtime retention lets reflection read the names attached to a property.
 */
@KeepAnnotation
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
@RepeatableAnnotation
public annotation class NameList(
  vararg val names: String,
)
