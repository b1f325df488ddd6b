/*
 * Source-only marker annotation restricted to class declarations.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
public annotation class TypeMarker7
