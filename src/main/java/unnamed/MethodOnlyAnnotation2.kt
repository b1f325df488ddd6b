/*
 * Annotation for functions only, stored in class files and invisible to runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
@Retention(BINARY)
annotation class MethodOnlyAnnotation2
