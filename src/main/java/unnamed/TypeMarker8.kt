/*
 * Class-only marker annotation that the compiler drops after compiling source.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class TypeMarker8
