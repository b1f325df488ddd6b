/*
 * An annotation for type uses; it is stored in class files but is not visible to reflection at
 * runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
@MetaAnnotation
annotation class TypeUseMarker2
