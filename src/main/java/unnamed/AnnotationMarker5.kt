/*
 * Declares a documented marker annotation that is kept only in source and has an empty target
 * list.
 */
package unnamed

@MetaMarker
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
@StatusMarker
public annotation class AnnotationMarker5
