/*
 * Declares a marker annotation that exists only in source and not in compiled output.
 */
package unnamed

@RuntimeAnnotationType
@Retention(AnnotationRetention.SOURCE) annotation class SourceRetentionMarker
