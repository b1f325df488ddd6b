/*
 * A file-level annotation that is kept only in source.
 */
package unnamed

@Target(AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceOnlyMarker6
