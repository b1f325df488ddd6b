/*
 * Runtime-retained, documented class annotation that also carries three marker annotations.
 */
package unnamed

import unnamed.MethodMarker11.AnnotationMarker

@AnnotationMarker
@RuntimeMarker
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@TypeMarker
annotation class Tagged6
