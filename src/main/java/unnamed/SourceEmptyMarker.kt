/*
 * Source-only marker annotation declared with an empty target list.
 */
package unnamed

@Target()
@Retention(AnnotationRetention.SOURCE)
public annotation class SourceEmptyMarker
