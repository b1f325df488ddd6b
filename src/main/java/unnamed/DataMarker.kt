/*
 * Declares DataMarker, a documented annotation for annotation classes, kept in binaries only.
 */
package unnamed

import unnamed.MethodMarker11.AnnotationMarker

@AnnotationMarker
@QualifierMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@ScopeMarker
annotation class DataMarker
