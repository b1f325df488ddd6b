/*
 * Documented, binary-retained annotation whose empty @Target lists no allowed use sites.
 */
package unnamed

@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target
annotation class ExperimentalMarker
