/*
 * Declares an untargeted annotation stored in class files but hidden from reflection.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class BinaryRetainedMarker
