package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

import java.lang.annotation.Documented

/**
 * Binary retention keeps this marker in class files, but reflection cannot see it.
 */
@ExperimentalAnnotation
@Documented
@Retention(AnnotationRetention.BINARY)
@MigrationMarker
annotation class InternalMarker4
