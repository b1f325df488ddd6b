/*
 * A documented annotation kept in class files, hidden from reflection, and carrying two markers.
 */
package unnamed

@MarkerAnnotation
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MigrationMarker
annotation class DocumentedRuntimeMarker2
