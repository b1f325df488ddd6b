/*
 * Annotation with no target restriction whose uses stay visible to runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeAnnotation3
