/*
 * Declares an annotation for classes and functions, kept in class files, not reflection-visible.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeMethodMarker
