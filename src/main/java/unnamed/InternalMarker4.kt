/*
 * Declares a documented marker annotation, kept in binary output and itself marked
 * MigrationMarker.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

import java.lang.annotation.Documented

@MustBeDocumented
@Documented
@Retention(AnnotationRetention.BINARY)
@MigrationMarker
annotation class InternalMarker4
