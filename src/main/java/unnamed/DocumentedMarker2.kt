/*
 * A documented annotation kept in class files but hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class DocumentedMarker2
