/*
 * Documented marker annotation that is kept in class files but not visible at runtime.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

import java.lang.annotation.Documented

@MustBeDocumented
@MigrationMarker
@Documented
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMarker4
