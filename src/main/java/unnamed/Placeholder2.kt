/*
 * Documented source-only annotation whose empty target list allows it on no declaration.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class Placeholder2
