/*
 * Source-only marker annotation; its empty target list lets it annotate nothing.
 */
package unnamed

import kotlin.annotation.MustBeDocumented
import androidx.annotation.Keep

@Keep
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target
public annotation class NoTargetMarker5
