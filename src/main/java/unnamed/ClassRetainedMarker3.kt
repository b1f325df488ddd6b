/*
 * Declares a marker annotation stored in compiled classes but hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@RuntimeAnnotationType
annotation class ClassRetainedMarker3
