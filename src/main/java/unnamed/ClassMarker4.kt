package unnamed

import java.lang.annotation.Documented

@ExperimentalAnnotation
@MigrationMarker
@Documented
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMarker4
