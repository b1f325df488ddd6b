/*
 * Marker annotation kept in class files, hidden from reflection, listed in generated docs.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class DocumentedRetainedMarker
