/*
 * Annotation kept in binaries; its empty target list permits no declaration targets.
 */
package unnamed

@MarkerAnnotation
@MetaMarker
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class NoTargetMarker
