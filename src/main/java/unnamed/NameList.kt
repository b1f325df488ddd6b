/*
 * Repeatable runtime annotation that attaches a list of names to a property.
 */
package unnamed

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
@RepeatableAnnotation
public annotation class NameList(
  vararg val names: String,
)
