/*
 * Annotation kept only in source code and absent from class files.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class SourceAnnotation
