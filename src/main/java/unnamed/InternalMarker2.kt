/*
 * Binary-retained annotation with an empty target list, so it applies nowhere.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class InternalMarker2
