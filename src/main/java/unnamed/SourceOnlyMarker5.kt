/*
 * Documented class-only annotation that is kept in source and dropped by compilation.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceOnlyMarker5
