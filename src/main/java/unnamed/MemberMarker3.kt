/*
 * Documented marker for classes, fields and functions, kept in class files but hidden at runtime.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MarkerAnnotation
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class MemberMarker3
