/*
 * Class-only marker annotation, stored in compiled binaries but not visible to reflection.
 */
package unnamed

@MarkerAnnotation
@RuntimeAnnotationType
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassAnnotation2
