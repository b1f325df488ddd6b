/*
 * Source-only annotation with default targets; the compiler discards it.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker10
