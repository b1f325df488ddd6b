/*
 * An annotation for functions, kept in binary and documented.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@InternalMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class MethodAnnotation6()
