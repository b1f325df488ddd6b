/*
 * Declares a source-retained annotation, dropped at compile time, marked session-scoped.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE

@SessionScoped
@RuntimeAnnotationType()
@Retention(SOURCE)
@Target()
annotation class SourceMarker2
