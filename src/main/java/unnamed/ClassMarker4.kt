package unnamed

import kotlin.annotation.MustBeDocumented as ExperimentalAnnotation

import java.lang.annotation.Documented

@ExperimentalAnnotation
@MigrationMarker
@Documented
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMarker4
