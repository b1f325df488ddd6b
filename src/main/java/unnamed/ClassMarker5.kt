/*
 * Marker annotation with no members, kept in class files but not visible to runtime reflection.
 */
package unnamed

@AnnotationMeta
@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker5
