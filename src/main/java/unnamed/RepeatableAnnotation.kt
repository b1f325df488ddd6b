/*
 * Class annotation that may appear more than once on a class; the repeated uses are held in
 * Container's value array.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@JvmRepeatable(RepeatableAnnotation.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableAnnotation {

    @MarkerAnnotation
    @RuntimeAnnotationType
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    annotation class Container(val value: Array<RepeatableAnnotation>)
}
