/*
 * An annotation kept only in source, and itself annotated with AnnotationMarker.
 */
package unnamed

import unnamed.MethodMarker11.AnnotationMarker

@AnnotationMarker
@Retention(AnnotationRetention.SOURCE)
annotation class SourceRetainedMarker8
