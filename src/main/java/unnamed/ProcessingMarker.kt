/*
 * Parameterless annotation kept only in source and dropped from compiled output.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ProcessingMarker
