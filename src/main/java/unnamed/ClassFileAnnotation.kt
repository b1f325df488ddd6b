/*
 * Annotation recorded in compiled class files but not readable through runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
annotation class ClassFileAnnotation
