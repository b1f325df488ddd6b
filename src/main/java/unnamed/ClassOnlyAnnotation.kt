/*
 * Documented annotation kept in class files but invisible to reflection.
 */
package unnamed

import kotlin.annotation.MustBeDocumented

import kotlin.annotation.AnnotationRetention

@MustBeDocumented()
@Retention(AnnotationRetention.BINARY)
annotation class ClassOnlyAnnotation
