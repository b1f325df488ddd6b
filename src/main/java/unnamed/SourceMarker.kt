/*
 * Annotation kept only in source and dropped from compiled output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
