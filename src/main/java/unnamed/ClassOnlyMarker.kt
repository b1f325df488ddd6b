/*
 * Class-only annotation, kept in compiled output but not visible to runtime reflection.
 */
package unnamed

@MarkerAnnotation
@MetaMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassOnlyMarker
