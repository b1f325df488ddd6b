/*
 * Class annotation retained only in source and absent from compiled classes.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
public annotation class SourceOnlyMarker21
