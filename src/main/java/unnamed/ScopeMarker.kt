/*
 * A documented annotation kept only in source, with no @Target given.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MetaAnnotation
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@MigrationMarker
annotation class ScopeMarker
