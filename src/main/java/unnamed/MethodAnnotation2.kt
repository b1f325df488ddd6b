/*
 * Declares a documented function annotation kept at runtime and marked session-scoped.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@SessionScoped
@RuntimeAnnotationType
@MustBeDocumented
@Retention(RUNTIME)
@Target(FUNCTION)
@MetaAnnotation
annotation class MethodAnnotation2
