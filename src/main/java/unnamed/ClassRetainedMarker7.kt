/*
 * Declares a marker annotation that is kept in class files but cannot be read through reflection.
 */
package unnamed

@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
annotation class ClassRetainedMarker7
