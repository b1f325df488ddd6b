/*
 * An annotation kept only in source, so it is absent from compiled classes.
 */
package unnamed

import unnamed.MethodMarker11.AnnotationMarker

@AnnotationMarker
@Retention(AnnotationRetention.SOURCE)
public annotation class RuntimeAnnotationType
