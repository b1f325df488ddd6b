/*
 * Documented annotation kept in compiled binaries but hidden from runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class TemporaryApi
