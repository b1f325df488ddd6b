/*
 * Source-only annotation for type uses, itself tagged with TypeUseMarker.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
@TypeUseMarker
annotation class TypeUseAnnotation4
