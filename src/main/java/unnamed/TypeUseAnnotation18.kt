/*
 * A parameterless annotation placed on type uses and retained only in source.
 */
package unnamed

@Marker
@Stable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseAnnotation18
