/*
 * Documented marker for classes that can be repeated on one class. The Java container Container
 * holds the repeats, and both annotations are kept in class files but hidden at runtime.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

@MarkerAnnotation
@MustBeDocumented
@JvmRepeatable(RepeatableMarker4.Container::class)
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class RepeatableMarker4 {

    @MarkerAnnotation
    @MustBeDocumented
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.BINARY)
    public annotation class Container(val value: Array<RepeatableMarker4>)
}
