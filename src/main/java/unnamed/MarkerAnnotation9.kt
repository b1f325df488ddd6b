/*
 * Source-only annotation whose empty target list allows it on no element.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE

@Target()
@Retention(SOURCE)
annotation class MarkerAnnotation9
