/*
 * Declares a documented marker annotation kept in class files, not visible by reflection.
 */
package unnamed

@MarkerAnnotation
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MigrationMarker
annotation class DocumentedClassMarker
