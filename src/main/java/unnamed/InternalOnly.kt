/*
 * Declares a documented, Keep-annotated marker annotation, retained in binary output, with an
 * empty target list.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class InternalOnly
