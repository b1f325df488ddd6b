/*
 * Annotation whose empty target list lets it apply to no declaration; binary retained.
 */
package unnamed

@Target()
@Retention(AnnotationRetention.BINARY)
annotation class NoTargetMarker3
