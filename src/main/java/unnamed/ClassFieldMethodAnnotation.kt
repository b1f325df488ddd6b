/*
 * Marker annotation for classes, fields and functions, stored in class files but invisible to
 * reflection.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ClassFieldMethodAnnotation
