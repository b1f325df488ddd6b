/*
 * A marker annotation, kept at runtime and itself marked with AnnotationMarker.
 */
package unnamed

import unnamed.MethodMarker11.AnnotationMarker

@AnnotationMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedMarker5
